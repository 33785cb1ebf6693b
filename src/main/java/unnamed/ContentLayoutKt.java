package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Holder of the composable that ContentLayoutLambda re-invokes. Its body is not in the recovered code and
 * nothing composes it, so calling it fails.
 */
public final class ContentLayoutKt {
    private ContentLayoutKt() {
    }

    public static void drawContent(boolean enabled, ContentColors colors, Provider border, boolean clip, Padding padding,
            SizeSpec size, ScrollState scrollState, FocusRequester focusRequester, ShapeState shapeState,
            DensityHolder density, float alpha, LayoutDirection layoutDirection, Composer composer, int changed,
            int changed1) {
        throw new UnsupportedOperationException("The composable ContentLayoutKt.drawContent is not part of the recovered code");
    }
}
