package unnamed

/** Library copy: a Dagger-style Provider. */
interface InstanceFactory {
    fun get(): Any
}
