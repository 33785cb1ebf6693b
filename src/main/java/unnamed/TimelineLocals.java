package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The CompositionLocal ActionDispatcher id 7 reads (library copy; unidentified). */
public final class TimelineLocals {
    public static final ProvidableCompositionLocal TRACKER = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
