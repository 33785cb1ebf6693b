package unnamed

/** Where a copy is saved from: the app's container and the history's settings (CoroutineBlock case 25). */
class ClipEditor(val viewModel: AppContainer, val settings: SettingsState)
