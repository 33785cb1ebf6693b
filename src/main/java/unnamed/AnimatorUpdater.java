/*
 * Feeds each frame of a float ValueAnimator into one target. Kinds 0 to 3 write the animated value
 * into one of four progress fields of an AnimatedIndicatorView and request a redraw, and any other
 * kind sets the alpha of a FadingViewHolder's view. The kind and the target are fixed at
 * construction and must agree, because the target is cast again on every update.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    /**
     * Must be an AnimatedIndicatorView for kinds 0 to 3 and a FadingViewHolder for any other kind,
     * or the cast throws ClassCastException on the first frame.
     */
    public final Object target;

    public AnimatorUpdater(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                AnimatedIndicatorView indicator = (AnimatedIndicatorView) this.target;
                // getClass() here acts only as a null check, throwing NullPointerException for a
                // null animator or animated value.
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                // The animator must produce Float values, for example from ValueAnimator.ofFloat;
                // an int animator fails this cast.
                indicator.primaryProgress = ((Float) animatedValue).floatValue();
                indicator.invalidate();
                return;
            case 1:
                AnimatedIndicatorView indicator2 = (AnimatedIndicatorView) this.target;
                valueAnimator.getClass();
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                animatedValue2.getClass();
                indicator2.secondaryProgress = ((Float) animatedValue2).floatValue();
                indicator2.invalidate();
                return;
            case 2:
                AnimatedIndicatorView indicator3 = (AnimatedIndicatorView) this.target;
                valueAnimator.getClass();
                Object animatedValue3 = valueAnimator.getAnimatedValue();
                animatedValue3.getClass();
                indicator3.tertiaryProgress = ((Float) animatedValue3).floatValue();
                indicator3.invalidate();
                return;
            case 3:
                AnimatedIndicatorView indicator4 = (AnimatedIndicatorView) this.target;
                valueAnimator.getClass();
                Object animatedValue4 = valueAnimator.getAnimatedValue();
                animatedValue4.getClass();
                indicator4.quaternaryProgress = ((Float) animatedValue4).floatValue();
                indicator4.invalidate();
                return;
            default:
                FadingViewHolder holder = (FadingViewHolder) this.target;
                valueAnimator.getClass();
                View view = holder.view;
                Object animatedValue5 = valueAnimator.getAnimatedValue();
                animatedValue5.getClass();
                // setAlpha redraws the view itself, so no invalidate call follows.
                view.setAlpha(((Float) animatedValue5).floatValue());
                return;
        }
    }
}
