package unnamed

import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistry

/** Library copy: androidx.lifecycle's LegacySavedStateHandleController.attachHandleIfNeeded, which does this work. */
object HandleAttacher {
    fun attachIfNeeded(model: StoredModel, registry: SavedStateRegistry, lifecycle: Lifecycle): Unit =
        throw UnsupportedOperationException("androidx.lifecycle attaches saved-state handles")
}
