/*
 * Builds an EmojiRepo from two groups: row 0 holds A, B and C at y 0, and row 1 holds D and E at y
 * 100. The tests check how selected words are formatted as text, the keys of each row, flat key
 * indexing, and nearest-word hit tests with a tolerance.
 */
package unnamed

import android.app.Application
import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WordIndexTest {
    /**
     * Words sit 100 apart and are 80×40 each, and the row box ends at 100·n−20, so three words
     * span x 0–280.
     */
    private fun line(id: Int, top: Float, vararg words: String) = EmojiRow(
        id,
        words.mapIndexedTo(ArrayList()) { i, w -> EmojiEntry(w, RectF(100f * i, top, 100f * i + 80f, top + 40f)) },
        words.joinToString(" "),
        RectF(0f, top, 100f * words.size - 20f, top + 40f),
    )

    private val index = EmojiRepo(EmojiSource(listOf(EmojiGroup(listOf(line(0, 0f, "A", "B", "C"))), EmojiGroup(listOf(line(1, 100f, "D", "E"))))))

    @Test
    fun selectedWordsReadByLinesAndBlocks() {
        val picked = setOf(KeyPosition(0, 2), KeyPosition(0, 0), KeyPosition(1, 1), KeyPosition(1, 0))
        // The unordered picks come out in reading order; unpicked B is dropped, and the two blocks
        // are separated by a blank line.
        assertEquals("A C\n\nD E", index.formatLabels(Selection(picked, KeyPosition(0, 0), KeyPosition(1, 1))))
        assertEquals(listOf(KeyPosition(1, 0), KeyPosition(1, 1)), index.getKeysForRow(1).toList())
        // The flat index counts row 0's three keys first, so (1,0) is 3.
        assertEquals(3, index.indexOf(KeyPosition(1, 0)))
    }

    @Test
    fun tapNearALineFindsItsNearestWordWithinTheTolerance() {
        // The point (190,150) lies 10 px right of E (x 100–180) and 10 px below row 1 (y 100–140),
        // so it falls within 20 but not within 0.
        assertEquals(KeyPosition(1, 1), index.findNearestKey(190f, 150f, 20f))
        assertNull(index.findNearestKey(190f, 150f, 0f))
    }
}
