package unnamed

import android.view.textclassifier.TextClassifier

/** Compose foundation's `textClassificationSession.block()` (variant 23). A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class ClassificationBlock(classifier: TextClassifier?, block: Function2<Any?, Any?, Any?>, completion: Any?, variant: Int)
