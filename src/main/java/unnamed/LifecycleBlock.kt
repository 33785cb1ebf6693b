/*
 * A block built from a lifecycle, a scope, a collect block, a continuation and an int kind, none
 * of which it keeps; invoking it throws UnsupportedOperationException.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

/** repeatOnLifecycle's withContext(Dispatchers.Main.immediate) block. A library copy: lifecycle runs its own. */
@Suppress("UNUSED_PARAMETER")
class LifecycleBlock(lifecycle: Lifecycle?, scope: CoroutineScope?, block: CollectBlock?, completion: Any?, kind: Int) : TwoArgFunction {
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("A copy of lifecycle's repeatOnLifecycle; the real lifecycle-runtime runs it")
}
