package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

/** Compose foundation's PressGestureScopeImpl. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class PressGestureScope(density: PointerInputScope)
