package unnamed

import kotlin.jvm.internal.Ref

/** Compose foundation's MouseWheelScrollingLogic, as its wheel-scroll loop calls it. */
interface ScrollController {
    fun dispatchDelta(scope: ScrollDeltaScope, delta: Float): Float

    suspend fun awaitMoreInput(
        pending: Ref.ObjectRef<PendingScroll>,
        target: Ref.FloatRef,
        logic: ScrollLogic,
        state: Ref.ObjectRef<ScrollAnimationState>,
        timeoutMillis: Long,
    ): Boolean

    fun tryReceiveNext(
        pending: Ref.ObjectRef<PendingScroll>,
        target: Ref.FloatRef,
        logic: ScrollLogic,
        shouldIterate: Ref.BooleanRef,
    ): Boolean
}
