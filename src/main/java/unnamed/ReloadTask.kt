package unnamed

import kotlin.coroutines.Continuation

/** Library copy: the init-tasks block of DataStore's InitDataStore (the completion is its suspend-lambda form's). */
class ReloadTask(val loader: Loader, val owner: EmojiRepo, completion: Continuation<Any?>?)
