package unnamed

import kotlinx.coroutines.CoroutineScope

/** A collector of a snapshot flow into its target. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class ScopedCollector(kind: Int, target: CollectTarget?, scope: CoroutineScope?)
