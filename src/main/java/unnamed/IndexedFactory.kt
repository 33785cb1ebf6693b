@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.CorruptionException

/** DataStore's NoOpCorruptionHandler (variant 0x15): a corrupt file's exception goes on to the reader. */
class IndexedFactory(@JvmField val variant: Int) : androidx.datastore.core.CorruptionHandler<Any?> {
    override suspend fun handleCorruption(ex: CorruptionException): Any? = throw ex
}
