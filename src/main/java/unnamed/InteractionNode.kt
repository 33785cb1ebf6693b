package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Compose's indication node: the source whose interactions it draws. */
abstract class InteractionNode {
    abstract val interactionSource: MutableInteractionSource
}
