package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/** A settings store update (CoroutineBlock case 18): the preferences with the text as the last detected text preview. */
@Suppress("UNCHECKED_CAST")
class StringUpdate(text: String, kind: Int) :
    Function2<Any?, Continuation<Any?>, Any?> by suspendBody({ prefs ->
        (prefs as Preferences).toMutablePreferences().apply { set(PrefKeys.LAST_DETECTED_TEXT_PREVIEW as Preferences.Key<String>, text) }
    })
