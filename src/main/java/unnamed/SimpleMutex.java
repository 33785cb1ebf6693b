package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** kotlinx's Mutex with lock(null), for state machines that pass their continuation by hand. */
public final class SimpleMutex {
    private final Mutex mutex;

    public SimpleMutex() {
        this(MutexKt.Mutex(false));
    }

    /** Over an existing lock (the clipboard history's). */
    public SimpleMutex(Mutex mutex) {
        this.mutex = mutex;
    }

    public Object lock(Object continuation) {
        return mutex.lock(null, (Continuation) continuation);
    }

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
