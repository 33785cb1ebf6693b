package unnamed

/** Library copy: DataStore's State. */
interface LoadResult
