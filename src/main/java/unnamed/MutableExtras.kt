package unnamed

/** Library copy: androidx.lifecycle's MutableCreationExtras. */
class MutableExtras(initial: Extras) : Extras() {
    init {
        values.putAll(initial.values)
    }
}
