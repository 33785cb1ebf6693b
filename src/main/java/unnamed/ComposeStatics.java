package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.coroutines.CoroutineContext;

/** Statics of Compose: TextRange(start, end) packed, a pager's current absolute scroll offset, the context's frame clock. */
public final class ComposeStatics {
    private ComposeStatics() {
    }

    public static long e(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /** The context's frame clock. */
    public static MonotonicFrameClock q(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    public static long l(PagerScrollState state) {
        return state.k();
    }
}
