package unnamed

import android.graphics.Rect
import android.graphics.RectF
import com.google.mlkit.vision.text.Text

/** The layout of a recognition result: blocks of lines of words, as the recognizer read them. */
class EmojiSource(@JvmField val groups: List<EmojiGroup>) {
    val sections: List<EmojiGroup> get() = groups

    fun rows(): List<EmojiRow> = groups.flatMap { it.rows }

    companion object {
        /**
         * The layout of the given results, one after another; lines are numbered from 0 across all. A later script's
         * recognizer reads the earlier ones' script too (Devanagari's reads Latin), so its line takes the place of an
         * earlier line whose middle it covers.
         */
        @JvmStatic
        fun of(results: List<Text>): EmojiSource {
            var lineId = 0
            val groups = results.flatMapIndexed { i, result ->
                val later = results.drop(i + 1).flatMap { it.textBlocks }.flatMap { it.lines }.mapNotNull { it.boundingBox }
                result.textBlocks.map { block ->
                    block.lines.filter { line -> line.boundingBox.let { box -> box == null || later.none { it.contains(box.centerX(), box.centerY()) } } }
                }
            }.filter { it.isNotEmpty() }.map { lines ->
                EmojiGroup(lines.map { line ->
                    val words = line.elements.mapTo(ArrayList()) { EmojiEntry(it.text, RectF(it.boundingBox ?: Rect())) }
                    EmojiRow(lineId++, words, line.text, RectF(line.boundingBox ?: Rect()))
                })
            }
            return EmojiSource(groups)
        }
    }
}

typealias KeyboardLayout = EmojiSource
