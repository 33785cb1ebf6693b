package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

// The names TaskRunner gives the context, dispatchers, engine and shared resources of a recognition job.
typealias TaskPools = DefaultOcrEngine
typealias TaskResources = SharedResources

/** Runs [body] in [supervisor]. */
suspend fun runInside(supervisor: CoroutineContext, body: TaskBody) = withContext(supervisor) { body.run() }
