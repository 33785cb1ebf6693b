package unnamed

/** A pointer event: its changes. */
class PointerEventChanges(@JvmField val a: List<PointerChange>)
