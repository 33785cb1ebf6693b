package unnamed

/** Compose foundation's BackgroundElement: a colour or a brush drawn in a shape. */
class BackgroundElement(val color: Long, val brush: FillBrush?, val shape: OutlineShape, val inspector: Int) : ModifierChain
