package unnamed;

import androidx.compose.ui.text.TextRangeKt;

/** Compose's TextRange(start, end), packed. */
public final class br0 {
    private br0() {
    }

    public static long e(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
