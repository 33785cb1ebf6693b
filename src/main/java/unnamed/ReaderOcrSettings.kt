package unnamed

import android.content.Context
import kotlinx.coroutines.flow.map

/** The OCR settings from ReaderConfig: its scripts, each recognition within a fixed time limit. */
class ReaderOcrSettings(context: Context) : OcrSettingsStore {
    override val settingsFlow = ReaderConfigLoader(context).loader.map { config ->
        OcrSettings((config as ReaderConfig).scripts.filterIsInstance<OcrScript>().toSet(), TIME_LIMIT_MS)
    }

    companion object {
        const val TIME_LIMIT_MS = 10_000L
    }
}
