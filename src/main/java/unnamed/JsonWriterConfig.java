package unnamed;

/**
 * Two kotlinx-serialization-json classes merged: the configuration (ignoreUnknownKeys, class discriminator
 * mode) and the composer that prints the encoder's output into a JsonStringBuilder.
 */
public class JsonWriterConfig {
    public final boolean ignoreUnknownKeys;
    public final Object options;
    public final JsonStringBuilder writer;

    public JsonWriterConfig(boolean ignoreUnknownKeys, JsonOptions options) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.options = options;
        this.writer = null;
    }

    public JsonWriterConfig(JsonStringBuilder writer) {
        this.ignoreUnknownKeys = false;
        this.options = null;
        this.writer = writer;
    }

    public void print(String text) {
        writer.append(text);
    }

    public void print(char c) {
        writer.append(String.valueOf(c));
    }
}
