package unnamed

/** Compose foundation's detectTapAndPress awaitEachGesture body. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class GestureLoopLambda(
    scope: CoroutineScopeRef,
    onPress: PressCallback?,
    onTap: UnaryFunction?,
    pressScope: PressTracker?,
    completion: Any?,
)
