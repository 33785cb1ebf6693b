package unnamed

/** repeatOnLifecycle's withContext(Dispatchers.Main.immediate) block. A library copy: lifecycle runs its own. */
@Suppress("UNUSED_PARAMETER")
class LifecycleBlock(lifecycle: LifecycleTracker?, scope: Scope?, block: CollectBlock?, completion: Any?, kind: Int) : TwoArgFunction {
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("A copy of lifecycle's repeatOnLifecycle; the real lifecycle-runtime runs it")
}
