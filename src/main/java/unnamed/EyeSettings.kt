package unnamed

/**
 * What the eye service reads from the settings (ReaderConfig). The defaults are ReaderConfigLoader.readConfig's
 * (anchorY 0.3, bubble opacities 1.0 and 0.42, both scripts); the capture fields have no setting yet.
 */
data class EyeSettings(
    val anchorY: Float = 0.3f,
    val overallOpacity: Float = 1.0f,
    val backgroundOpacity: Float = 0.42f,
    val legacyCapture: Boolean = false,
    val regionLocked: Boolean = false,
    val overlayStyle: Any? = null,
    val hideMode: OverlayHideMode = OverlayHideMode.WhenIdle,
    val ocrLanguages: Set<OcrScript> = setOf(OcrScript.Latin, OcrScript.Devanagari),
) {
    constructor(config: ReaderConfig) : this(config.anchorY, config.bubbleOverallOpacity, config.bubbleBackgroundOpacity,
        ocrLanguages = config.scripts.filterIsInstance<OcrScript>().toSet())
}
