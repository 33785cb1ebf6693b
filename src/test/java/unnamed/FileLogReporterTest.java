/*
 * Checks that once the application's onCreate has run, each uncaught thread error is appended to
 * error.log in the app's files directory, with its type, message and stack, in the order thrown.
 * Each error is also still passed to the default handler that was set earlier.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cytanor.app.CytaNorApp;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileLogReporterTest {
    @Test
    public void eachUncaughtErrorIsAppendedToTheAppsErrorLogAndHandedOnToTheEarlierHandler() throws Exception {
        // The runner's handler is saved and restored in finally so later tests keep it.
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<String> earlier = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> earlier.add(error.getMessage()));
        CytaNorApp app = (CytaNorApp) RuntimeEnvironment.getApplication();
        try {
            // The app starts after the earlier handler was set, as the platform's is set before any app starts.
            app.onCreate();
            // Each error is thrown on its own thread, which is joined before the next starts, so
            // the log order matches the throw order.
            for (RuntimeException error : new RuntimeException[] {new IllegalStateException("first failure"), new RuntimeException("second failure")}) {
                Thread thread = new Thread(() -> {
                    throw error;
                });
                thread.start();
                thread.join();
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
        String text = new String(Files.readAllBytes(new File(app.getFilesDir(), "error.log").toPath()));
        // The exception line must be followed directly by a stack frame from this test class,
        // where the lambda threw.
        assertTrue(text.contains("IllegalStateException: first failure\n\tat unnamed.FileLogReporterTest"));
        assertTrue(text.indexOf("second failure") > text.indexOf("first failure"));
        assertEquals(List.of("first failure", "second failure"), earlier);
    }
}
