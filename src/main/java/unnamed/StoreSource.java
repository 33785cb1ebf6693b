package unnamed;

import androidx.datastore.core.DataStore;

/** DataStore's DataStore: the data flow and updateData. */
public interface StoreSource extends DataStore {
}
