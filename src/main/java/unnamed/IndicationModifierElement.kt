package unnamed

/** Compose foundation's IndicationModifierElement: the indication drawn for the interactions. */
class IndicationModifierElement(val interactions: InteractionTracker?, val indication: IndicationSpec) : ModifierChain
