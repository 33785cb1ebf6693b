package unnamed

import kotlinx.coroutines.flow.Flow

/** Where the OCR settings come from. */
interface OcrSettingsStore {
    val settingsFlow: Flow<OcrSettings>
}
