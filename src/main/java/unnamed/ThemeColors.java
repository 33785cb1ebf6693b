package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The app's theme colours (packed): the background gradient's ends. */
public final class ThemeColors {
    public static final long GRADIENT_START = ColorKt.Color(0xFF7C4DFF);
    public static final long GRADIENT_END = ColorKt.Color(0xFF448AFF);

    private ThemeColors() {
    }
}
