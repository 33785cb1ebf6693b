package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Compose's Color constants, packed. */
public final class PackedColor {
    public static final int INIT_MARKER = 0;
    public static final long BOUNDS = ColorKt.Color(0xFF0000FF);

    private PackedColor() {
    }
}
