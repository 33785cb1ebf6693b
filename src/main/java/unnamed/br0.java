package unnamed;

import androidx.compose.ui.text.TextRangeKt;

/** Statics of Compose foundation: TextRange(start, end) packed, and a pager's current absolute scroll offset. */
public final class br0 {
    private br0() {
    }

    public static long e(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    public static long l(za1 state) {
        return state.k();
    }
}
