package unnamed

/**
 * Compose foundation's merged suspend lambdas: the text-input session (variant 0) and the
 * bring-into-view scroll (variant 3). A library copy: Compose runs its own.
 */
@Suppress("UNUSED_PARAMETER")
class FoundationSuspendLambda(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Any?, variant: Int)
