/*
 * Renders the help route. Compose calls invoke with four arguments, and it hands this object to
 * MainScreensKt.HelpScreen, carrying the controller, navigator and step given at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The "help" route: how to use the eye and the scan screen. */
public final class HelpContent implements Function4 {
    public final AppController controller;
    public final Navigator navigator;
    public final OneArgFunction step;

    public HelpContent(AppController controller, Navigator navigator, OneArgFunction step) {
        this.controller = controller;
        this.navigator = navigator;
        this.step = step;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // The scope, entry and incoming changed arguments are ignored, and 0 is passed as the
        // changed flags.
        MainScreensKt.HelpScreen(this, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
