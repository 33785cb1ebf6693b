/*
 * Forwards a composable's changed flags to Compose's updateChangedFlags and returns its result.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's updateChangedFlags. */
public final class PixelConverter {
    private PixelConverter() {
    }

    public static int convert(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
