/*
 * Tests how reader settings are read from DataStore preferences. readConfig clamps stored numbers
 * and replaces unknown names with defaults. Values written through one loader are read back by
 * another. A read that fails with IOException yields the defaults, while other errors reach the
 * caller.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReaderConfigLoaderTest {
    /**
     * Casts the key to the value's type so a test can store any value under any key, including
     * out-of-range ones.
     */
    private fun <T> MutablePreferences.put(key: Preferences.Key<*>, value: T) = set(key as Preferences.Key<T>, value)

    /** The settings store is one per process, as preferencesDataStore makes it; each test's app has its own files. */
    @Before
    fun freshStore() {
        ConfigStoreHolder.delegate.instance = null
    }

    @Test
    fun readConfigClampsStoredNumbersAndFallsBackOnUnknownNames() {
        val prefs = mutablePreferencesOf()
        prefs.put(PrefKeys.FONT_SIZE, 60)
        prefs.put(PrefKeys.AUTO_CLEAR_DELAY_MS, 500L)
        prefs.put(PrefKeys.ANCHOR_Y, 2f)
        prefs.put(PrefKeys.THEME, "Bogus")
        prefs.put(PrefKeys.MODEL_SPEED, "Accurate")
        prefs.put(PrefKeys.SCRIPTS, setOf("Latin", "Bogus"))
        // Worked cases: font size 60 comes back as 56, a 500 ms delay as 1000, anchor 2 as 1, and
        // an unknown theme as Classic. The unknown script name is dropped, which leaves Latin.
        val config = ReaderConfigLoader.readConfig(prefs)
        assertEquals(56, config.fontSize)
        assertEquals(1000L, config.autoClearDelayMs)
        assertEquals(1f, config.anchorY)
        assertEquals(ThemeStyle.Classic, config.theme)
        assertEquals(ModelSpeed.Accurate, config.modelSpeed)
        assertEquals(setOf(TextScript.Latin), config.scripts)
        prefs.put(PrefKeys.SCRIPTS, setOf("Bogus"))
        // When no known script is left, both Latin and Devanagari are chosen; empty preferences
        // give OneDay privacy.
        assertEquals(setOf(TextScript.Latin, TextScript.Devanagari), ReaderConfigLoader.readConfig(prefs).scripts)
        assertEquals(PrivacyMode.OneDay, ReaderConfigLoader.readConfig(mutablePreferencesOf()).privacyMode)
    }

    @Test
    fun settingsWrittenWithLoadAreReadBackByANewLoader() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The edit goes through load, and a second loader's first emission sees it, with the unset
        // font size at 42.
        ReaderConfigLoader(context).load { (it as MutablePreferences).put(PrefKeys.PRIVACY_MODE, PrivacyMode.SevenDays.name) }
        val config = ReaderConfigLoader(context).loader.first() as ReaderConfig
        assertEquals(PrivacyMode.SevenDays, config.privacyMode)
        assertEquals(42, config.fontSize)
    }

    @Test
    fun aReadIoErrorGivesTheDefaultsAndOtherErrorsPropagate() = runBlocking {
        val loader = ReaderConfigLoader(RuntimeEnvironment.getApplication())
        // Wraps a flow that throws the given error in the retry step and the loader's mapping.
        fun failing(error: Throwable) = MappedFlow(5, MappedFlow(flow<Any?> { throw error }, IoRetryCoroutine(3, null), 1), loader)
        assertEquals(ReaderConfigLoader.readConfig(mutablePreferencesOf()), failing(IOException("disk")).first())
        // assertThrows takes a plain lambda, so the suspending first() runs inside a nested
        // runBlocking.
        assertThrows(IllegalStateException::class.java) { runBlocking { failing(IllegalStateException("bug")).first() } }
        // Ending with Unit makes the outer runBlocking return Unit, since a JUnit test method must
        // return void.
        Unit
    }
}
