/*
 * Wraps UpdatableAnimationState so callers holding untyped lambdas and a hand-passed continuation
 * can animate it toward zero.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Compose foundation's UpdatableAnimationState, with animateToZero(beforeFrame, afterFrame) as a. */
public final class UpdatableAnimation {
    public final UpdatableAnimationState state;

    public UpdatableAnimation(AnimationSpec spec) {
        this.state = new UpdatableAnimationState(spec);
    }

    /**
     * A beforeFrame that is not a Function1, or an afterFrame that is not a Function0, throws
     * ClassCastException. The return is the result or the coroutine suspension marker.
     */
    public Object a(Object beforeFrame, Object afterFrame, Continuation continuation) {
        return state.animateToZero((Function1) beforeFrame, (Function0) afterFrame, continuation);
    }
}
