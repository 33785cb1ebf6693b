package unnamed

/** Library copy: androidx.lifecycle's ViewModelStore. */
class ModelStore {
    val models = LinkedHashMap<String, StoredModel>()
}
