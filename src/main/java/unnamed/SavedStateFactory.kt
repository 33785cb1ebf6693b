/*
 * A view-model factory that also exposes the lifecycle and saved-state registry it works with,
 * either possibly null.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistry

/** Library copy: androidx.lifecycle's SavedStateViewModelFactory. */
interface SavedStateFactory : ModelFactory {
    val lifecycle: Lifecycle?
    val registry: SavedStateRegistry?
}
