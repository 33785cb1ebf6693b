package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public final class ResultContract {
    /** kotlin's File.writeText in UTF-8. */
    public static void writeText(File file, String text) throws IOException {
        try (Writer writer = new OutputStreamWriter(new java.io.FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(text);
        }
    }
}
