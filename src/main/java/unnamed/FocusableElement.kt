package unnamed

/** Compose foundation's FocusableElement. */
class FocusableElement(val interactions: InteractionTracker?) : ModifierChain
