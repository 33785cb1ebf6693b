/*
 * Drives MainActivity through its screens by tapping visible texts with Screen, checking the first
 * text in layout order, which each screen here shows as its title. One test walks the four
 * onboarding steps to home and then presses back. The other opens Privacy and Help from home and
 * backs out one step at a time.
 */
package com.cytanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main screens as a user goes through them: onboarding to home, privacy and help and back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class MainScreensTest {
    /**
     * Brings a fresh activity to home: three Next taps pass the onboarding steps and Later skips
     * the last one, as onboardingStepsReachHome checks step by step. Other test classes reuse it.
     */
    static MainActivity home() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.tap(activity, "Next");
        Screen.tap(activity, "Next");
        Screen.tap(activity, "Next");
        Screen.tap(activity, "Later");
        return activity;
    }

    @Test
    public void onboardingStepsReachHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Welcome to CytaNor", Screen.texts(activity).get(0));
        Screen.tap(activity, "Next");
        assertEquals("Show the eye over other apps", Screen.texts(activity).get(0));
        Screen.tap(activity, "Next");
        assertEquals("Notifications", Screen.texts(activity).get(0));
        Screen.tap(activity, "Next");
        assertEquals("Start reading", Screen.texts(activity).get(0));
        Screen.tap(activity, "Later");
        assertEquals("CytaNor", Screen.texts(activity).get(0));
        // Onboarding has left the back stack: back from home leaves the app.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyAndHelpOpenAndGoBack() {
        MainActivity activity = home();
        Screen.tap(activity, "Privacy");
        assertEquals("Privacy", Screen.texts(activity).get(0));
        Screen.tap(activity, "Help");
        assertEquals("Help", Screen.texts(activity).get(0));
        // Help was opened from Privacy, so the first Back returns to Privacy and the second to
        // home.
        Screen.tap(activity, "Back");
        assertEquals("Privacy", Screen.texts(activity).get(0));
        Screen.tap(activity, "Back");
        assertEquals("CytaNor", Screen.texts(activity).get(0));
        Screen.tap(activity, "Help");
        // Help's body is checked through one of its texts, not its title.
        assertTrue(Screen.texts(activity).contains("Drag the eye onto the stop target to end it."));
        Screen.tap(activity, "Back");
        assertEquals("CytaNor", Screen.texts(activity).get(0));
    }
}
