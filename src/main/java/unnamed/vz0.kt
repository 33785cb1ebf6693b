package unnamed

/** A gate that suspends its caller until it opens (SuspendGate). */
interface vz0 {
    suspend fun f()
}
