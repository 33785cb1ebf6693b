/*
 * Builds a StoredModel from a class reference or a Class, with or without creation extras.
 */
package unnamed

/** Library copy: androidx.lifecycle's ViewModelProvider.Factory. */
interface ModelFactory {
    fun createFor(spec: ClassRef, extras: MutableExtras): StoredModel

    fun createWithExtras(type: Class<*>, extras: MutableExtras): StoredModel

    fun create(type: Class<*>): StoredModel
}
