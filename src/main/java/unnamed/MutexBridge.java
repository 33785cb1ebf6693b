package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** kotlinx's Mutex with lock(null) named d and unlock named f. */
public final class MutexBridge {
    private final Mutex mutex = MutexKt.Mutex(false);

    public Object d(Object continuation) {
        // Object, not Continuation: Kotlin state machines pass their frame by hand.
        return mutex.lock(null, (Continuation) continuation);
    }

    public void f(Object owner) {
        mutex.unlock(owner);
    }
}
