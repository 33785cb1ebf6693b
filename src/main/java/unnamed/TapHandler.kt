package unnamed

/** Compose foundation's onTap lambda of a tap detector. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class TapHandler(target: TapTarget, kind: Int)
