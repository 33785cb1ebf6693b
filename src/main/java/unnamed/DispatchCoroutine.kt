/*
 * Invoking it loads the block through the loader that source returns.
 */
package unnamed

class DispatchCoroutine(
    private val source: ConfigSource,
    private val block: SessionScope,
) {
    suspend operator fun invoke() {
        val loader = source.loader()
        loader.load(block)
    }
}
