/*
 * Two suspend entry points, each calling one holder method.
 */
package unnamed

internal suspend fun settingsFlowUpdate(holder: SettingsHolder) {
    holder.first()
}

internal suspend fun settingsFlowUpdateAlt(holder: SettingsHolder) {
    holder.second()
}
