package unnamed

import androidx.datastore.preferences.core.emptyPreferences
import kotlin.coroutines.Continuation

/** A settings store update (CoroutineBlock case 22): every setting back to its default, i.e. empty preferences. */
class StateReset(kind: Int) : Function2<Any?, Continuation<Any?>, Any?> by suspendBody({ emptyPreferences() })
