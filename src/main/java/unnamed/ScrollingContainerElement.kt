package unnamed

/** Compose foundation's ScrollingContainerElement. */
class ScrollingContainerElement(
    val overscroll: OverscrollHandler?,
    val bringIntoView: BringIntoViewHandler?,
    val fling: FlingHandler?,
    val interactions: InteractionTracker?,
    val axis: ScrollAxis,
    val state: ScrollStateHolder,
    val enabled: Boolean,
    val reverseScrolling: Boolean,
) : ModifierChain
