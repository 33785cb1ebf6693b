package unnamed

/** Compose's PointerEventPass. */
typealias te1 = androidx.compose.ui.input.pointer.PointerEventPass
