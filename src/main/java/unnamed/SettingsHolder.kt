package unnamed

/** The two suspend steps that SettingsFlowCoroutine.kt forwards to. */
interface SettingsHolder {
    suspend fun first()

    suspend fun second()
}
