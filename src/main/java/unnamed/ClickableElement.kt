package unnamed

/** Compose foundation's ClickableElement. */
class ClickableElement(
    val interactions: InteractionTracker?,
    val indication: IndicationFactory?,
    val useLocalIndication: Boolean,
    val enabled: Boolean,
    val onClickLabel: String?,
    val role: ClickRole?,
    val onClick: Callback,
) : ModifierChain
