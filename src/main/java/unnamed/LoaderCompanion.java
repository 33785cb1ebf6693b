package unnamed;

/** ReaderConfigLoader's Kotlin companion. */
public final class LoaderCompanion {
}
