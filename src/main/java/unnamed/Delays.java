/*
 * Static bridges: delay suspends for the given milliseconds, and awaitCancellation suspends until
 * the coroutine is cancelled and never returns normally.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** Static bridges to kotlinx's delay and awaitCancellation. */
public final class Delays {
    private Delays() {
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static Object awaitCancellation(Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }
}
