/*
 * Opens settings screens from home, taps a displayed value to change it, and checks both the new
 * text on screen and the value the store holds. The store is read through the first value the
 * loader emits. waitFor polls the screen because store writes reach it off the main thread. The
 * history test seeds two clips, deletes one and pins the other through the screen, then reopens
 * home to check what was saved.
 */
package com.cytanor.app

import com.cytanor.app.clipboard.ClipHistoryStore
import com.cytanor.app.clipboard.ClipItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ConfigStoreHolder
import unnamed.ListUpdate
import unnamed.ModelSpeed
import unnamed.ReaderConfig
import unnamed.ReaderConfigLoader

/** Appearance, scan settings and the clipboard history as a user opens them from home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class SettingsScreensTest {
    private val app = RuntimeEnvironment.getApplication() as CytaNorApp

    /** The settings store is one per process, as preferencesDataStore makes it; each test's app has its own files. */
    @Before
    fun freshStore() {
        // Clearing the holder makes the next access build a store over this test's application
        // files.
        ConfigStoreHolder.delegate.instance = null
    }

    /**
     * Blocks until the loader emits its first value and casts it to ReaderConfig.
     */
    private fun stored() = runBlocking { ReaderConfigLoader(app).loader.first() as ReaderConfig }

    /** Waits for the store's background work to reach the screen. */
    private fun waitFor(activity: MainActivity, text: String, present: Boolean = true) {
        // Makes up to 50 tries, 100 ms apart (about five seconds), then fails and reports the
        // current texts.
        repeat(50) {
            if (Screen.texts(activity).contains(text) == present) return
            Thread.sleep(100)
        }
        throw AssertionError("\"$text\" ${if (present) "not" else "still"} on the screen: ${Screen.texts(activity)}")
    }

    @Test
    fun appearanceChangeShowsAndIsStored() {
        val before = stored().fontSize
        // The size expected after one tap is 2 above the stored value, going back to 32 past 56:
        // 54 becomes 56, while 55 becomes 32.
        val after = if (before + 2 > 56) 32 else before + 2
        val activity = MainScreensTest.home()
        Screen.tap(activity, "Appearance")
        waitFor(activity, "Font size: $before")
        Screen.tap(activity, "Font size: $before")
        waitFor(activity, "Font size: $after")
        assertEquals(after, stored().fontSize)
    }

    @Test
    fun scanSettingsChangeShowsAndIsStored() {
        val before = stored().modelSpeed
        // Fast is expected to switch to Accurate, and any other speed to Fast.
        val after = if (before == ModelSpeed.Fast) ModelSpeed.Accurate else ModelSpeed.Fast
        val activity = MainScreensTest.home()
        Screen.tap(activity, "Scan settings")
        waitFor(activity, "Recognition speed: ${before.name}")
        Screen.tap(activity, "Recognition speed: ${before.name}")
        waitFor(activity, "Recognition speed: ${after.name}")
        assertEquals(after, stored().modelSpeed)
    }

    @Test
    fun historyListsNewestFirstPinsAndDeletesAcrossARestart() {
        val now = System.currentTimeMillis()
        val first = ClipItem(1, "first copy", now - 1000, false)
        val second = ClipItem(2, "second copy", now, false)
        runBlocking {
            for (item in listOf(first, second)) {
                // Each persist appends one item to the stored list, so second copy ends up last.
                app.container.clipHistoryStore().persist(object : ListUpdate {
                    override fun invoke(list: Any?): Any? = list as List<*> + item
                })
            }
        }
        var activity = MainScreensTest.home()
        Screen.tap(activity, "Clipboard history")
        waitFor(activity, "first copy")
        val texts = Screen.texts(activity)
        // Newest first: second copy (time now) is listed above first copy (now minus 1000 ms).
        assertTrue(texts.indexOf("second copy") < texts.indexOf("first copy"))
        // The tap hits the first Delete in layout order, which belongs to second copy, as the next
        // wait checks.
        Screen.tap(activity, "Delete")
        waitFor(activity, "second copy", present = false)
        Screen.tap(activity, "Pin")
        waitFor(activity, "Unpin")
        // Restart: a new activity over the history file, read by the screen's prune on open.
        activity.finish()
        activity = MainScreensTest.home()
        Screen.tap(activity, "Clipboard history")
        waitFor(activity, "Unpin")
        assertTrue(Screen.texts(activity).contains("first copy"))
        assertFalse(Screen.texts(activity).contains("second copy"))
        // The stored list now holds only first copy, with its pinned flag set to true.
        assertEquals(listOf(ClipItem(1, "first copy", now - 1000, true)), ClipHistoryStore(app).load())
    }
}
