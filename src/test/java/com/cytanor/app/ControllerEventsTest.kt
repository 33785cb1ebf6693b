/*
 * Starts MainActivity, sends a callback into the controller's events channel and checks that the
 * callback received the activity exactly once.
 */
package com.cytanor.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** MainActivity's startup task runs the controller's events on the activity. */
@RunWith(RobolectricTestRunner::class)
class ControllerEventsTest {
    @Test
    fun controllerEventsRunOnTheActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val seen = mutableListOf<Any?>()
        activity.getController().getEvents().trySend({ target: Any? -> seen.add(target) })
        // Idling the main looper lets the activity's collector take the sent callback before the
        // assertion.
        Screen.idle()
        assertEquals(listOf(activity), seen)
    }
}
