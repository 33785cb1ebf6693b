package unnamed

import androidx.compose.ui.graphics.ImageBitmap

/** A scan's result: the image, the kept lines, the selection, how it is shown and the lines grouped into rows. */
data class ScanLoadedState(
    val image: ImageBitmap,
    val result: ScanResult,
    val selection: Selection,
    val displayMode: DisplayMode,
    val rows: List<List<EmojiRow>>,
    val editing: Boolean,
    val copied: Boolean,
    val defaults: Int,
) : ScanState
