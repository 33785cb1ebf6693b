package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The app's theme colours (packed): the background gradient's ends, the scan screen's highlight and active region. */
public final class ThemeColors {
    public static final long GRADIENT_START = ColorKt.Color(0xFF7C4DFF);
    public static final long GRADIENT_END = ColorKt.Color(0xFF448AFF);
    public static final long HIGHLIGHT = ColorKt.Color(0xFF40C4FF);
    public static final long ACTIVE = ColorKt.Color(0xFFFFD740);

    private ThemeColors() {
    }
}
