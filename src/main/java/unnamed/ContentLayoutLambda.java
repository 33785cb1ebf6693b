/*
 * Captures every argument of a content-drawing composable so that it can be re-invoked later with
 * a Composer. invoke ignores its second argument and converts the two stored ints through
 * PixelConverter. It then passes them, with the captured fields, to ContentLayoutKt.drawContent
 * and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLayoutLambda implements Function2 {
    public final boolean enabled;
    public final ContentColors colors;
    public final Provider border;
    public final boolean clip;
    public final Padding padding;
    public final SizeSpec size;
    public final ScrollState scrollState;
    public final FocusRequester focusRequester;
    public final ShapeState shapeState;
    public final DensityHolder density;
    public final float alpha;
    public final LayoutDirection layoutDirection;
    /**
     * widthPx and heightPx are not used for layout here. They are only converted and forwarded as
     * drawContent's last two arguments.
     */
    public final int widthPx;
    public final int heightPx;

    public ContentLayoutLambda(boolean enabled, ContentColors colors, Provider border, boolean clip, Padding padding, SizeSpec size, ScrollState scrollState, FocusRequester focusRequester, ShapeState shapeState, DensityHolder density, float alpha, LayoutDirection layoutDirection, int widthPx, int heightPx) {
        this.enabled = enabled;
        this.colors = colors;
        this.border = border;
        this.clip = clip;
        this.padding = padding;
        this.size = size;
        this.scrollState = scrollState;
        this.focusRequester = focusRequester;
        this.shapeState = shapeState;
        this.density = density;
        this.alpha = alpha;
        this.layoutDirection = layoutDirection;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a Composer. Any other type fails with ClassCastException
        // before anything is drawn.
        Composer composer = (Composer) first;
        int convertedWidth = PixelConverter.convert(this.widthPx | 1);
        int convertedHeight = PixelConverter.convert(this.heightPx);
        // The argument order must match drawContent's parameter list exactly, because many
        // neighbouring parameters share a type (two booleans, two ints).
        ContentLayoutKt.drawContent(this.enabled, this.colors, this.border, this.clip, this.padding, this.size, this.scrollState, this.focusRequester, this.shapeState, this.density, this.alpha, this.layoutDirection, composer, convertedWidth, convertedHeight);
        return Unit.INSTANCE;
    }
}
