package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref

/** Compose foundation's MouseWheelScrollingLogic, as its wheel-scroll loop calls it. */
interface ScrollController {
    /** The scope of the scroll running now (ScrollingLogic's outerStateScope). */
    var activeScope: Any?

    /** The scope the scroll block gets (ScrollingLogic's nestedScrollScope). */
    val innerScope: Any?

    fun dispatchDelta(scope: ScrollDeltaScope, delta: Float): Float

    suspend fun awaitMoreInput(
        pending: Ref.ObjectRef<PendingScroll>,
        target: Ref.FloatRef,
        logic: ScrollLogic,
        state: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
        timeoutMillis: Long,
    ): Boolean

    fun tryReceiveNext(
        pending: Ref.ObjectRef<PendingScroll>,
        target: Ref.FloatRef,
        logic: ScrollLogic,
        shouldIterate: Ref.BooleanRef,
    ): Boolean
}
