package unnamed

/** Compose foundation's HoverableElement. */
class HoverableElement(val interactions: InteractionTracker) : ModifierChain
