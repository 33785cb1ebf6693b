package unnamed

/** A gate that suspends its caller until it opens (SuspendGate). */
interface Gate {
    suspend fun f()
}
