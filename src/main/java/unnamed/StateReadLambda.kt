/*
 * Each call reads the wrapped state's current value; a null state throws NullPointerException
 * through the non-null assertion.
 */
package unnamed

import androidx.compose.runtime.State

/** snapshotFlow's reader `{ state.value }`. */
@Suppress("UNUSED_PARAMETER")
class StateReadLambda(val state: State<Any?>?, kind: Int) : () -> Any? {
    override fun invoke(): Any? = state!!.value
}
