package unnamed

/** Compose's MutableState as GestureZoomLambda names it. */
typealias g21 = MutableValueState
