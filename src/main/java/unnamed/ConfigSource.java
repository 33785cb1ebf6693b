package unnamed;

/** Whatever hands out the settings loader (the app's container). */
public interface ConfigSource {
    ReaderConfigLoader loader();
}
