/*
 * Two flow collectors that each wrap a downstream collector: one unwraps store states, forwarding
 * data and turning a read failure into a thrown exception; the other maps each Preferences value
 * through PreferencesConverter.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class DataStoreWrapper(
    private val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a StoreState fails this unchecked cast with ClassCastException.
        val result = value as StoreState
        when (result) {
            is StoreReadFailure -> {
                throw result.exception
            }
            is StoreData -> {
                this.delegate.emit(result.value)
                return
            }
            is StoreFinal, is StoreUninitialized -> {
                // Final and uninitialized states are not expected here, so they end collection
                // with IllegalStateException.
                error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
        }
    }
}

// Converts each stored message before passing it on.
internal class PreferencesMappingCollector(
    private val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-Preferences value fails the cast before anything is emitted.
        this.delegate.emit(PreferencesConverter.toPreferences(value as Preferences))
    }
}
