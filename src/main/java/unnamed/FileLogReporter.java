package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/** The error log: each reported Throwable is appended, with its time and stack trace, to one file. */
public final class FileLogReporter {
    public final File file;

    public FileLogReporter(File file) {
        this.file = file;
    }

    public final void report(Throwable throwable) {
        try (PrintWriter writer = new PrintWriter(new FileWriter(file, true))) {
            writer.println("--- " + new java.util.Date());
            throwable.printStackTrace(writer);
        } catch (IOException e) {
            android.util.Log.e("CytaNor/Log", "Could not write the error log", e);
        }
    }
}
