/*
 * Checks the clipboard history store in four ways: a write-then-load round trip, a malformed file
 * loading as an empty list, pruning by retention run through RepositoryTask on the IO dispatcher,
 * and a HistoryUpdateTask that waits on the store's lock. Each result is read from the store's
 * in-memory scope value and also from a fresh store loading the file.
 */
package unnamed

import com.cytanor.app.clipboard.ClipHistoryStore
import com.cytanor.app.clipboard.ClipItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClipHistoryStoreTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun historyFileRoundTripsAndAnUnreadableFileGivesAnEmptyList() {
        // The text holds a quote, a newline and a non-ASCII letter so escaping is exercised, and
        // both pinned values appear.
        val items = listOf(ClipItem(1, "say \"hi\"\n\u00e9", 1000, true), ClipItem(2, "two", 2000, false))
        ClipHistoryStore(app).writeHistory(items)
        assertEquals(items, ClipHistoryStore(app).load())
        // Malformed JSON must make load return an empty list rather than throw.
        ClipHistoryStore(app).historyFile.writeText("{not json")
        assertEquals(emptyList<ClipItem>(), ClipHistoryStore(app).load())
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun prune(store: ClipHistoryStore, retention: PrivacyMode) =
        withContext(Dispatchers.IO, RepositoryTask(store, retention, null, 1) as suspend CoroutineScope.() -> Any?)

    @Test
    fun pruneDropsEntriesPastTheRetentionButKeepsPinnedOnes() = runBlocking {
        val now = System.currentTimeMillis()
        // "old" and "pinned" are two hours old and "recent" is one minute old. Never keeps all
        // three, while OneHour drops only the unpinned two-hour entry, in memory and on disk.
        val old = ClipItem(1, "old", now - 2 * 3_600_000L, false)
        val oldPinned = ClipItem(2, "pinned", now - 2 * 3_600_000L, true)
        val recent = ClipItem(3, "recent", now - 60_000L, false)
        val store = ClipHistoryStore(app)
        store.writeHistory(listOf(old, oldPinned, recent))
        prune(store, PrivacyMode.Never)
        assertEquals(3, (store.scope.value as List<*>).size)
        prune(store, PrivacyMode.OneHour)
        assertEquals(listOf(oldPinned, recent), store.scope.value)
        assertEquals(listOf(oldPinned, recent), ClipHistoryStore(app).load())
    }

    @Test
    fun historyUpdateLaunchedWithTheRealLaunchOnARealDispatcherSuspendsResumesAndCompletesWithItsResult() = runBlocking {
        val store = ClipHistoryStore(app)
        store.scope.value = listOf(ClipItem(1, "a", 1000, false), ClipItem(2, "b", 2000, false))
        // The test holds the history lock, so the launched update suspends on it and has not
        // completed 200 ms later. After unlock it runs and flags the item with timestamp 1000.
        store.historyLock.lock(null)
        val job = Support.launch(CoroutineScope(Dispatchers.Default), null, HistoryUpdateTask(store, SetFlaggedAction(1000, true), null, 2), 0)
        Thread.sleep(200)
        assertFalse(job.isCompleted)
        store.historyLock.unlock(null)
        job.join()
        val expected = listOf(ClipItem(1, "a", 1000, true), ClipItem(2, "b", 2000, false))
        assertEquals(expected, store.scope.value)
        assertEquals(expected, ClipHistoryStore(app).load())
        // Persisting this action leaves only the first item on disk, and the file itself remains.
        store.persist(ClipAction(1, 2000))
        assertEquals(listOf(expected[0]), ClipHistoryStore(app).load())
        assertTrue(store.historyFile.exists())
    }
}
