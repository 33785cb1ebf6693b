package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState

/** Compose foundation's draggable state: drag in progress, its mutex and the scope the drag block gets. */
abstract class GestureHandler {
    abstract val inProgress: MutableState<Boolean>
    abstract val guard: MutatorMutex
    abstract val innerScope: Any?
}
