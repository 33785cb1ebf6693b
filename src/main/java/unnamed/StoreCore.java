/*
 * Builds a DataStoreImpl from its four constructor arguments and forwards both StoreSource methods
 * to it. getData returns the store's own flow. updateData passes the transform and the caller's
 * continuation straight through and returns whatever the store returns, the suspension marker
 * included.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreImpl;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/** DataStore's DataStoreImpl over the storage, init tasks, corruption handler and scope. */
public final class StoreCore implements StoreSource {
    private final DataStore store;

    public StoreCore(CorruptionHandler storage, List initTasks, IndexedFactory corruptionHandler, CoroutineScope scope) {
        this.store = new DataStoreImpl(storage, initTasks, corruptionHandler, scope);
    }

    @Override
    public Flow getData() {
        return store.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        return store.updateData(transform, continuation);
    }
}
