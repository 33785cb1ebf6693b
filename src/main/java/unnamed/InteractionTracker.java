package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Compose foundation's MutableInteractionSource, made by the real MutableInteractionSource(). */
public final class InteractionTracker {
    public final MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
}
