package unnamed

/** Library copy: DataStore's DataStoreImpl as its InitDataStore reads it. */
interface Loader {
    fun runner(): Runner

    suspend fun load(flag: Boolean): Any?

    val sink: Sink

    interface Runner {
        suspend fun run(task: ReloadTask): Any?
    }

    interface Sink {
        fun accept(result: LoadResult)
    }
}
