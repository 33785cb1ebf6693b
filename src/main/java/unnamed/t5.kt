package unnamed

/** Compose foundation's block that creates the text-classification session. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class t5(owner: ge1, completion: Any?, variant: Int)
