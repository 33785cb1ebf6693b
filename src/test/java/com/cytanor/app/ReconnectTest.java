/*
 * Launches MainActivity with the reconnect action and checks that the capture consent screen is
 * started and that the action is then removed from the activity's intent. A second reconnect sent
 * through newIntent is handled the same way. After recreation, no activity with a component may be
 * started.
 */
package com.cytanor.app;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

/** The eye service's reconnect intent brings capture back, once. */
@RunWith(RobolectricTestRunner.class)
public class ReconnectTest {
    @Test
    public void reconnectIntentStartsCaptureAgainAndIsCleared() {
        // With overlay drawing allowed, the reconnect goes straight to the consent screen, which
        // consent() expects as the next activity started for a result.
        ShadowSettings.setCanDrawOverlays(true);
        Intent reconnect = new Intent("com.cytanor.app.action.RECONNECT");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, reconnect).setup();
        MainActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        StartCaptureTest.consent(shadow);
        // Clearing the action keeps the same intent from starting capture a second time.
        assertNull(activity.getIntent().getAction());

        // A reconnect delivered to the running activity is handled like the launch intent.
        controller.newIntent(new Intent("com.cytanor.app.action.RECONNECT"));
        StartCaptureTest.consent(shadow);
        assertNull(activity.getIntent().getAction());
        // A recreated activity gets the cleared intent back and starts nothing.
        controller.recreate();
        ShadowActivity.IntentForResult started;
        // Every activity started after recreation must have no component, so the consent screen,
        // which has one, fails the test if it appears.
        while ((started = shadowOf(controller.get()).getNextStartedActivityForResult()) != null) {
            assertNull(started.intent.getComponent());
        }
    }
}
