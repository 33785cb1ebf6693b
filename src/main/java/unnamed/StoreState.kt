package unnamed

import androidx.datastore.preferences.core.Preferences

// DataStore's read states (State, Data, ReadException, Final, UnInitialized) as DataStoreWrapper.kt names them.
sealed class StoreState

class StoreData(@JvmField val value: Any?) : StoreState()

class StoreReadFailure(@JvmField val exception: Throwable) : StoreState()

class StoreFinal(@JvmField val exception: Throwable) : StoreState()

object StoreUninitialized : StoreState()

/** A stored message as the read-only Preferences that collectors get. */
object PreferencesConverter {
    fun toPreferences(message: Preferences): Preferences = message.toPreferences()
}
