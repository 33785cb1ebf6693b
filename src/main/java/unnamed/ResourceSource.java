package unnamed;

/** A source of resources (ScopedSource adds its scope). */
public interface ResourceSource {}
