/*
 * Follows home's Start the eye tap through its steps: overlay permission first, then the
 * notification permission request, then the capture consent screen, and last the eye service
 * started with the consent result. Overlay permission is set through ShadowSettings, and results
 * are fed back with receiveResult on the activity's shadow. Other tests cover a refused consent
 * and the toast shown when no settings screen resolves.
 */
package com.cytanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** Home's "Start the eye": overlay permission, notification request, capture consent, the eye service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class StartCaptureTest {
    /** The capture consent screen MediaProjectionManager.createScreenCaptureIntent names, started for its result. */
    static Intent consent(ShadowActivity shadow) {
        // Takes the next activity started for a result and fails unless it is the system consent
        // activity. ReconnectTest calls it too.
        Intent consent = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.systemui.mediaprojection.permission.MediaProjectionPermissionActivity", consent.getComponent().getClassName());
        return consent;
    }

    @Test
    public void withoutOverlayPermissionTheOverlaySettingsOpenAndCaptureGoesOnOnceAllowed() {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = MainScreensTest.home();
        ShadowActivity shadow = shadowOf(activity);
        Screen.tap(activity, "Start the eye");
        // Without overlay permission, the first activity started is the system overlay settings
        // screen for this package.
        Intent overlay = shadow.getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay.getAction());
        assertEquals("package:com.cytanor.app", overlay.getDataString());
        // Started for its result in this task: a new task would hand back a cancelled result at once.
        assertEquals(0, overlay.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // Nothing else is asked before the overlay is allowed.
        assertNull(shadow.getLastRequestedPermission());
        // No consent screen is queued either.
        assertNull(shadow.getNextStartedActivityForResult());

        ShadowSettings.setCanDrawOverlays(true);
        // The flow goes on after a cancelled result once overlays are allowed, so the next step
        // follows the permission rather than the result code.
        shadow.receiveResult(overlay, Activity.RESULT_CANCELED, null);
        assertEquals("android.permission.POST_NOTIFICATIONS", shadow.getLastRequestedPermission().requestedPermissions[0]);
        consent(shadow);
    }

    @Test
    public void grantedConsentStartsTheEyeServiceAndDeniedLeavesHomeUsable() {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = MainScreensTest.home();
        ShadowActivity shadow = shadowOf(activity);
        Screen.tap(activity, "Start the eye");
        Intent consent = consent(shadow);
        // A refused consent starts no service and leaves home on screen.
        shadow.receiveResult(consent, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedService());
        assertEquals("CytaNor", Screen.texts(activity).get(0));

        Screen.tap(activity, "Start the eye");
        consent = consent(shadow);
        Intent projection = new Intent("projection");
        // The data intent returned with the OK result reaches the service as its data extra,
        // alongside the result code.
        shadow.receiveResult(consent, Activity.RESULT_OK, projection);
        Intent service = shadow.getNextStartedService();
        assertEquals("com.cytanor.app.overlay.FloatingEyeService", service.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, service.getIntExtra("resultCode", 0));
        assertEquals("projection", ((Intent) service.getParcelableExtra("data")).getAction());
    }

    @Test
    public void withNoSettingsScreenAToastSaysSo() {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = MainScreensTest.home();
        // checkActivities(true) makes starting an intent that no activity resolves fail, as on a
        // device with no settings screen.
        shadowOf(activity.getApplication()).checkActivities(true);
        Screen.tap(activity, "Start the eye");
        assertEquals("No settings screen could be opened.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appSettingsOpenTheAppsDetailsOrAToastSaysThereAreNone() {
        MainActivity activity = MainScreensTest.home();
        Screen.tap(activity, "App settings");
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:com.cytanor.app", details.getDataString());
        shadowOf(activity.getApplication()).checkActivities(true);
        Screen.tap(activity, "App settings");
        // With activities checked, the start fails, nothing is recorded as started, and a toast
        // appears instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No settings screen could be opened.", ShadowToast.getTextOfLatestToast());
    }
}
