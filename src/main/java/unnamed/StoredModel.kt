package unnamed

/** Library copy: androidx.lifecycle's ViewModel, as the copied ViewModelProvider clears it. */
interface StoredModel {
    fun clear()
}
