package unnamed

/** Compose's indication node: the source whose interactions it draws. */
abstract class InteractionNode {
    abstract val interactionSource: InteractionSource
}
