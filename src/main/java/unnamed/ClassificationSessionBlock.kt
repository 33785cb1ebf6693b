package unnamed

/** Compose foundation's block that creates the text-classification session. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class ClassificationSessionBlock(owner: TextClassificationHolder, completion: Any?, variant: Int)
