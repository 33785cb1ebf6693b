package unnamed

import kotlinx.coroutines.flow.map

/** The OCR settings from ReaderConfig: its scripts, each recognition within a fixed time limit. */
class ReaderOcrSettings(settings: ReaderConfigLoader) : OcrSettingsStore {
    override val settingsFlow = settings.loader.map { config ->
        OcrSettings((config as ReaderConfig).scripts.filterIsInstance<OcrScript>().toSet(), TIME_LIMIT_MS)
    }

    companion object {
        const val TIME_LIMIT_MS = 10_000L
    }
}
