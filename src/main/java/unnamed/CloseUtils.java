package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** kotlin's closeFinally: closes after an error without hiding it. */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeAfterError(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
