package unnamed;

/** A spilled result (a field type of SuspendContinuation only). */
public interface ResultHolder {}
