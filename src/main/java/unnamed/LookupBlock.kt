package unnamed

import com.cytanor.app.MainActivity

/** MainActivity's lookup of the settings text (CoroutineBlock2 variant 13). What it looks up is lost with its callers. */
@Suppress("UNUSED_PARAMETER")
class LookupBlock(activity: MainActivity, text: String, completion: Any?, kind: Int) : TwoArgFunction {
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("The lookup's body is not part of the recovered code")
}
