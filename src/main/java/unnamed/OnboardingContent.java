/*
 * Serves as the content lambda of the onboarding destination. Navigation calls invoke with the
 * animation scope, the back-stack entry, the composer and the change flags, and invoke hands this
 * object to OnboardingScreen. The screen therefore reaches the controller, the navigator and the
 * callbacks through these fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The "onboarding" route: welcome, the overlay and notification permissions, then start or go home. */
public final class OnboardingContent implements Function4 {
    public final AppController controller;
    public final NoArgFunction startCapture;
    public final NoArgFunction requestNotifications;
    public final NoArgFunction openOverlaySettings;
    public final OneArgFunction step;
    public final Navigator navigator;

    public OnboardingContent(AppController controller, NoArgFunction startCapture, NoArgFunction requestNotifications, NoArgFunction openOverlaySettings, OneArgFunction step, Navigator navigator) {
        this.controller = controller;
        this.startCapture = startCapture;
        this.requestNotifications = requestNotifications;
        this.openOverlaySettings = openOverlaySettings;
        this.step = step;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // The scope, entry and changed arguments are not used, and the screen is always called
        // with changed flags of 0.
        MainScreensKt.OnboardingScreen(this, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
