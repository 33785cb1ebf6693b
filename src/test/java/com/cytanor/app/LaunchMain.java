package com.cytanor.app;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would (README): MainActivity under Robolectric, then taps the texts given in
 * -Dtaps (comma-separated), prints the texts on the screen and writes a screenshot (-Dscreenshot).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h900dp")
public class LaunchMain {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String taps = System.getProperty("taps", "");
        for (String text : taps.isEmpty() ? new String[0] : taps.split(",")) {
            Screen.tap(activity, text.trim());
        }
        System.out.println("Screen texts:");
        for (String text : Screen.texts(activity)) {
            System.out.println("  " + text);
        }
        File file = new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile();
        Screen.screenshot(activity, file);
        System.out.println("Screenshot: " + file);
    }
}
