/*
 * Asks an Android TextClassifier to suggest a selection around range in text, then returns the
 * suggested span as a BoxedTextRange. It is a resumable state machine: f copies it through o, with
 * the incoming value stored in classifier, and drives the copy through q. Below API S, or when the
 * suggestion carries no classification, q awaits holder.a and returns the span, resuming in state
 * 2 if needed. Otherwise it awaits d on holder.e in state 1, writes a ClassifiedRange into
 * holder.g, and calls f(null) on that mutex in a finally block.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TextSuggestionLambda(
    val text: CharSequence,
    val range: Long,
    val holder: TextClassificationHolder,
    completion: Continuation<Any?>
) : CompiledSuspendLambda(2, completion), CompiledFunction2 {

    /**
     * These fields carry locals across the suspension at mutex.d, because q restarts from the top
     * on each resume.
     */
    var mutex: MutexBridge? = null
    var model: TextClassificationHolder? = null
    var pendingText: CharSequence? = null
    var pendingRange = 0L
    var label = 0
    var classifier: Any? = null

    override fun f(value: Any?, completion: Any?): Any? {
        return (o(completion as Continuation<Any?>, value) as TextSuggestionLambda).q(Unit)
    }

    override fun o(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val copy = TextSuggestionLambda(text, range, holder, completion)
        copy.classifier = value
        return copy
    }

    override fun q(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val projected: Long
        val text: CharSequence
        val model: TextClassificationHolder
        val mutex: MutexBridge
        val textSelection: TextSelection
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val classifier = classifier as TextClassifier
                // BoxedTextRange.f and e supply the request's two index arguments from range.
                val request = TextSelection.Request.Builder(this.text, BoxedTextRange.f(range), BoxedTextRange.e(range))
                    .setDefaultLocales(holder.b())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    TextSelectionApi31.t(request)
                }
                textSelection = classifier.suggestSelection(request.build())
                projected = ComposeStatics.e(
                    textSelection.getSelectionStartIndex(),
                    textSelection.getSelectionEndIndex()
                )
                // Below API S the short-circuit skips getTextClassification entirely, so that call
                // only runs behind the version check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || textSelection.getTextClassification() == null) {
                    pendingRange = projected
                    // pendingRange is saved because a suspended holder.a resumes in state 2, which
                    // returns only this range and ignores what holder.a produced.
                    label = 2
                    if (holder.a(this.text, projected, classifier, this) === suspended) {
                        return suspended
                    }
                    return BoxedTextRange(projected)
                }
                text = this.text
                model = holder
                mutex = holder.e
                // Overwriting classifier with the TextSelection lets state 1 recover it by cast;
                // the classifier is not used again after suggestSelection.
                this.classifier = textSelection
                this.mutex = mutex
                this.model = model
                pendingText = text
                pendingRange = projected
                label = 1
                if (mutex.d(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                projected = pendingRange
                text = pendingText!!
                model = this.model!!
                mutex = this.mutex!!
                textSelection = classifier as TextSelection
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                projected = pendingRange
                ResultChecks.throwOnFailure(result)
                return BoxedTextRange(projected)
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached either directly from state 0 or by resuming in state 1. mutex.f(null) runs even
        // if building or storing the ClassifiedRange throws.
        try {
            val textClassification = textSelection.getTextClassification()
            model.g.setValue(
                ClassifiedRange(text, projected, textClassification)
            )
        } finally {
            mutex.f(null)
        }
        return BoxedTextRange(projected)
    }
}
