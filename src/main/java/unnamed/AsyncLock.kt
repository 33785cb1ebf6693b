package unnamed

typealias AsyncLock = kotlinx.coroutines.sync.Mutex
