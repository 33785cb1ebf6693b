package unnamed

import kotlinx.coroutines.CoroutineScope

/** Compose foundation's detectTapAndPress awaitEachGesture body. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class GestureLoopLambda(
    scope: CoroutineScope,
    onPress: PressCallback?,
    onTap: UnaryFunction?,
    pressScope: PressTracker?,
    completion: Any?,
)
