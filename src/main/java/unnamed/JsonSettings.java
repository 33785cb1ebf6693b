package unnamed;

/** kotlinx-serialization-json's JsonConfiguration as a Json { } builder makes it. */
public final class JsonSettings extends JsonWriterConfig {
    public JsonSettings(boolean ignoreUnknownKeys, JsonOptions options) {
        super(ignoreUnknownKeys, options);
    }
}
