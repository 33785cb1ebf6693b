package unnamed

import kotlin.jvm.internal.Ref

/** The wheel animation's check for a newer scroll delta: true when one came in and the animation should stop. */
class AnimationCancelCheck(
    val controller: ScrollController,
    val pending: Ref.ObjectRef<PendingScroll>,
    val target: Ref.FloatRef,
    val logic: ScrollLogic,
    val shouldIterate: Ref.BooleanRef,
    val kind: Int,
) : () -> Boolean {
    override fun invoke() = controller.tryReceiveNext(pending, target, logic, shouldIterate)
}
