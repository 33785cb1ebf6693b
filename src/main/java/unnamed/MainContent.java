package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavOptions;

import com.cytanor.app.MainActivity;

import kotlin.Unit;

/**
 * MainActivity's content and the shared actions its screens get. Kind 0: the root composable (the
 * navigation host). Kinds 1 to 4, no-argument actions: start capture, request the notification
 * permission, open the overlay settings, open the app's settings. Kind 5, step: go to a route; going
 * home ends onboarding, so it leaves the back stack.
 */
public final class MainContent implements TwoArgFunction, NoArgFunction, OneArgFunction, kotlin.jvm.internal.FunctionBase<Object> {
    public final MainActivity activity;
    public final int kind;
    public final Navigator navigator;

    public MainContent(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.navigator = null;
    }

    public MainContent(MainActivity activity, Navigator navigator) {
        this.activity = activity;
        this.kind = 5;
        this.navigator = navigator;
    }

    /** Kotlin's casts to a function type check the arity: the kind's. */
    @Override
    public final int getArity() {
        return this.kind == 0 ? 2 : this.kind == 5 ? 1 : 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MainScreensKt.MainScreen(this, (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 1:
                activity.startCapture(false);
                break;
            case 2:
                activity.requestNotificationPermission();
                break;
            case 3:
                activity.openOverlaySettings();
                break;
            default:
                // The app's settings screen, or a toast when none opens (ActionDispatcher id 2).
                new ActionDispatcher(1, activity, MainActivity.class, "startActivity", "startActivity(Landroid/content/Intent;)V", 0, 2)
                        .invoke(activity.appContainer().deviceAccess().appSettingsIntent());
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object route) {
        NavOptions options = "home".equals(route) ? new NavOptions.Builder().setPopUpTo("onboarding", true).build() : null;
        this.navigator.navigate((String) route, options);
        return Unit.INSTANCE;
    }
}
