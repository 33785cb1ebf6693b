package unnamed

/** Compose foundation's awaitEachGesture body. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class GestureBlock(target: GestureTarget, completion: Any?, kind: Int)
