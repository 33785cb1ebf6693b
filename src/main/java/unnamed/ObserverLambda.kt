package unnamed

/** The apply observer Recomposer's runner registers (kind 15 of an R8-merged lambda class). */
class ObserverLambda(val core: RecomposerCore, val kind: Int)
