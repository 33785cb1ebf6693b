/*
 * Wraps the DataStore passed as source in a PreferenceDataStore and sends every read and update
 * through that wrapper. The raw source and variant stay public fields beside it.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** DataStore's PreferenceDataStore (variant 5) around the store in source: updates freeze the preferences they give. */
public final class StoreWrapper implements StoreSource {
    public final Object source;
    public final int variant;
    private final DataStore store;

    public StoreWrapper(Object source, int variant) {
        this.source = source;
        this.variant = variant;
        // The cast runs at construction, so a source that is not a DataStore throws
        // ClassCastException here rather than on first use.
        this.store = new PreferenceDataStore((DataStore) source);
    }

    @Override
    public Flow getData() {
        return store.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        return store.updateData(transform, continuation);
    }

    /**
     * update passes straight to updateData, so both names give the same result and may suspend the
     * same way.
     */
    public Object update(Function2 transform, Continuation continuation) {
        return updateData(transform, continuation);
    }
}
