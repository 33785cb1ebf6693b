/*
 * Renders the privacy route as a four-argument composable lambda. It keeps the controller,
 * navigator and callbacks it is given and, when invoked, passes itself to PrivacyScreen with the
 * composer. The scope, entry and changed arguments are ignored. PrivacyScreen always receives 0 as
 * its changed flags, and the lambda returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The "privacy" route: what the app captures and keeps, and where its permissions are changed. */
public final class PrivacyContent implements Function4 {
    public final AppController controller;
    public final Navigator navigator;
    public final NoArgFunction openAppSettings;
    public final OneArgFunction step;
    public final NoArgFunction openOverlaySettings;

    public PrivacyContent(AppController controller, Navigator navigator, NoArgFunction openAppSettings, OneArgFunction step, NoArgFunction openOverlaySettings) {
        this.controller = controller;
        this.navigator = navigator;
        this.openAppSettings = openAppSettings;
        this.step = step;
        this.openOverlaySettings = openOverlaySettings;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        MainScreensKt.PrivacyScreen(this, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
