/*
 * A destination's content lambda that draws the settings screen and passes itself on, so the
 * screen reads controller, navigator and kind from it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The settings routes: kind 0 "appearance", 1 "scan-settings", 2 "history". */
public final class SettingsContent implements Function4 {
    public final AppController controller;
    public final Navigator navigator;
    public final int kind;

    public SettingsContent(AppController controller, Navigator navigator, int kind) {
        this.controller = controller;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Scope, entry and changed are ignored; only the composer goes on, with a fixed 0.
        MainScreensKt.SettingsScreen(this, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
