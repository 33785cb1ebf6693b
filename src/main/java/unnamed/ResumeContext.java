package unnamed;

/** The resume context SuspendMapper.transform receives. */
public interface ResumeContext {}
