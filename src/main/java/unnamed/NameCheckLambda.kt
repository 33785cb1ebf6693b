package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * The name check MultiStateCoroutine variant 7 runs on the IO dispatcher: "invalid" unless the name is
 * letters, numbers, spaces and _ - . only; else "ok". The app keeps no list of names, so none is "taken".
 */
class NameCheckLambda(context: Context?, name: String?, completion: Continuation<Any?>?, arity: Int) :
    Function2<Any?, Continuation<Any?>, Any?> by suspendBody({
        if (name == null || !name.matches(Regex("[\\p{L}\\p{N} _.-]+"))) "invalid" else "ok"
    })
