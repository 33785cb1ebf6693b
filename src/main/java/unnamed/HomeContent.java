/*
 * Renders the home route. Compose calls invoke, which passes this object to
 * MainScreensKt.HomeScreen. The object carries the controller, the navigator, the step function
 * and four no-argument callbacks, each stored unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The "home" route: start the eye, the permissions, and the way to the other screens. */
public final class HomeContent implements Function4 {
    public final AppController controller;
    public final NoArgFunction startCapture;
    public final NoArgFunction openOverlaySettings;
    public final NoArgFunction requestNotifications;
    public final NoArgFunction openAppSettings;
    public final OneArgFunction step;
    public final Navigator navigator;

    /**
     * Stores each argument as given. None of the callbacks is invoked here; they only travel with
     * this object to the screen.
     */
    public HomeContent(AppController controller, NoArgFunction startCapture, NoArgFunction openOverlaySettings, NoArgFunction requestNotifications, NoArgFunction openAppSettings, OneArgFunction step, Navigator navigator) {
        this.controller = controller;
        this.startCapture = startCapture;
        this.openOverlaySettings = openOverlaySettings;
        this.requestNotifications = requestNotifications;
        this.openAppSettings = openAppSettings;
        this.step = step;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // The scope, entry and incoming changed arguments are dropped, and 0 is passed as the
        // changed flags.
        MainScreensKt.HomeScreen(this, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
