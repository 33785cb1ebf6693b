/*
 * Implements Mutex by forwarding every member to a private kotlinx Mutex created unlocked. Owner
 * rules are that mutex's: lock and unlock must use the same owner, and unlocking with another
 * owner, or while unlocked, throws IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** kotlinx's Mutex(), unlocked at first. */
public final class SuspendLock implements Mutex {
    /**
     * Each SuspendLock makes its own mutex, so two instances never exclude each other.
     */
    private final Mutex mutex = MutexKt.Mutex(false);

    @Override
    public boolean isLocked() {
        return mutex.isLocked();
    }

    @Override
    public SelectClause2<Object, Mutex> getOnLock() {
        return mutex.getOnLock();
    }

    @Override
    public boolean holdsLock(Object owner) {
        return mutex.holdsLock(owner);
    }

    @Override
    public boolean tryLock(Object owner) {
        return mutex.tryLock(owner);
    }

    @Override
    public Object lock(Object owner, Continuation<? super Unit> continuation) {
        // Returns the suspension marker while another holder has the lock.
        return mutex.lock(owner, continuation);
    }

    @Override
    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
