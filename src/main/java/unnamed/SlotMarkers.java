package unnamed;

import androidx.compose.runtime.Composer;

/** Compose runtime's Composer.Empty, the value of a slot not yet remembered. */
public final class SlotMarkers {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private SlotMarkers() {
    }
}
