/*
 * Runs one of two suspendable actions for a draggable node, chosen by variant, as a resumable
 * state machine. f builds a fresh copy through o, stores the incoming value as scope, and drives
 * the copy through q. With variant 0, q wraps offset in a BoxedOffset and passes it to c on
 * owner.F. Otherwise q passes -1 or 1 (chosen by owner.H) to PackedVelocity.f, applies
 * PackedVelocity.c for vertical orientation or PackedVelocity.b for any other, and passes that to
 * c on owner.G. In both branches label moves from 0 to 1 before the call, so a suspended call
 * resumes in state 1, which only rethrows a failure and finishes.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class DragAnimationLambda(
    val owner: DraggableNode,
    val offset: Long,
    completion: Continuation<Any?>,
    val variant: Int
) : CompiledSuspendLambda(2, completion), CompiledFunction2 {

    var label = 0
    var scope: Any? = null

    override fun f(value: Any?, completion: Any?): Any? {
        return (o(completion as Continuation<Any?>, value) as DragAnimationLambda).q(Unit)
    }

    override fun o(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // o never mutates this instance; each invocation gets its own copy carrying owner, offset
        // and variant, so label and scope start from their defaults.
        val copy = DragAnimationLambda(owner, offset, completion, variant)
        copy.scope = value
        return copy
    }

    override fun q(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (variant == 0) {
            when (label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val coroutineScope = scope as CoroutineScope?
                    val callback = owner.F
                    val start = BoxedOffset(offset)
                    // label is set before the call so that, if it suspends, the resumption through
                    // q lands in state 1 instead of repeating the call.
                    label = 1
                    if (callback.c(coroutineScope, start, this) == suspended) {
                        return suspended
                    }
                    return Unit
                }
                1 -> {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                else -> {
                    // Reached only when label is neither 0 nor 1.
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        } else {
            when (label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val coroutineScope = scope as CoroutineScope?
                    val callback = owner.G
                    val scaled = PackedVelocity.f(if (owner.H) -1.0f else 1.0f, offset)
                    val orientation = owner.D
                    val velocity = if (orientation == Orientation.Vertical) PackedVelocity.c(scaled) else PackedVelocity.b(scaled)
                    label = 1
                    if (callback.c(coroutineScope, velocity, this) == suspended) {
                        return suspended
                    }
                    return Unit
                }
                1 -> {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }
    }
}
