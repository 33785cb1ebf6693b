package unnamed

/** Compose foundation's MouseWheelScrollDelta: snap is shouldApplyImmediately. */
interface PendingScroll {
    val snap: Boolean
}
