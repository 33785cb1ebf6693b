package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileLogReporterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void reportAppendsEachErrorToTheLogFile() throws Exception {
        File log = new File(folder.getRoot(), "error.log");
        FileLogReporter reporter = new FileLogReporter(log);
        reporter.report(new IllegalStateException("first failure"));
        reporter.report(new RuntimeException("second failure"));
        String text = new String(Files.readAllBytes(log.toPath()));
        assertTrue(text.contains("IllegalStateException: first failure"));
        assertTrue(text.indexOf("second failure") > text.indexOf("first failure"));
    }
}
