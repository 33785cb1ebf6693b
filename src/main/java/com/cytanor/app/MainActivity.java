/*
 * Main screen that turns on edge-to-edge system bars, starts a startup task and sets the Compose
 * content. It also drives the screen-capture permission flow. `startCapture` checks the overlay
 * permission first, asks for notification permission on API 33 and above, then launches the
 * screen-capture intent. The three result launchers are field initializers, so they are registered
 * during construction, before the activity starts.
 */
package com.cytanor.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityResultHandler;
import unnamed.AppController;
import unnamed.AppContainer;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ComposableBlock;
import unnamed.ContentSetter;
import unnamed.DarkModeCheck;
import unnamed.DeviceAccess;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeImpl;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.MainActivityCompanion;
import unnamed.MainContent;
import unnamed.MainStartupTask;
import unnamed.ProjectionService;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ScrimColors;
import unnamed.SharedUtils;
import unnamed.Support;

public final class MainActivity extends BaseActivity {
    public static final MainActivityCompanion Companion = new MainActivityCompanion();
    public final ResultLauncher captureLauncher = register(new ResultContract(1), new ActivityResultHandler(this, 0));
    /**
     * Holds the flag from the most recent `startCapture` call. It is set before any permission
     * screen or capture intent is launched.
     */
    public boolean reconnect;
    public final ResultLauncher overlayLauncher = register(new ResultContract(1), new ActivityResultHandler(this, 1));
    public final ResultLauncher notificationLauncher = register(new ResultContract(0), new ActivityResultHandler(this, 2));

    /**
     * Throws a `ClassCastException` if the application is not a `CytaNorApp`, and throws if the
     * container has not been set.
     */
    public final AppContainer appContainer() {
        Application application = getApplication();
        application.getClass();
        AppContainer container = ((CytaNorApp) application).container;
        if (container != null) {
            return container;
        }
        SharedUtils.throwUninitialized("container");
        throw null;
    }

    /** The app's container, as the activity's state holder. */
    public final AppContainer appViewModel() {
        return appContainer();
    }

    /** The main screen's controller (a ViewModel of this activity). */
    public final AppController getController() {
        // `ViewModelProvider` returns the same instance for this activity across configuration
        // changes.
        return new ViewModelProvider(this).get(AppController.class);
    }

    /**
     * If the overlay permission is missing, this opens the overlay settings and returns without
     * capturing. Capture starts only on a later call once the permission is granted. The
     * notification request only launches a prompt, so it does not hold up the capture intent.
     */
    public final void startCapture(boolean reconnect) {
        this.reconnect = reconnect;
        if (!Settings.canDrawOverlays(appContainer().deviceAccess().context)) {
            openOverlaySettings();
            return;
        }
        requestNotificationPermission();

        String message;
        try {
            ResultLauncher launcher = this.captureLauncher;
            Object projection = appContainer().projection;
            MediaProjectionManager mediaProjectionManager = ((ProjectionService) ((LazyValue) projection).getValue()).manager;
            Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
            captureIntent.getClass();
            launcher.launch(captureIntent);
        } catch (Exception e) {
            message = getString(R.string.error_capture_unavailable);
            message.getClass();
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    public final void requestNotificationPermission() {
        // `POST_NOTIFICATIONS` is a runtime permission only from API 33 (`TIRAMISU`), so older
        // devices skip the prompt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        DeviceAccess access = appContainer().deviceAccess();
        access.getClass();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        Context context = access.context;
        // An already granted permission is not requested again.
        if (Support.checkPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        this.notificationLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }

    /**
     * Tries the app's own overlay permission page first and falls back to the general app settings
     * screen. If neither opens, a toast tells the user.
     */
    public final void openOverlaySettings() {
        String message;
        try {
            ResultLauncher launcher = this.overlayLauncher;
            DeviceAccess access = appContainer().deviceAccess();
            access.getClass();
            // The package URI opens this app's own overlay page. It opens in this task, so its
            // result comes back when the user returns.
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + access.context.getPackageName()));
            intent.getClass();
            launcher.launch(intent);
        } catch (Exception e) {
            Intent settingsIntent = appContainer().deviceAccess().appSettingsIntent();
            try {
                startActivity(settingsIntent);
            } catch (Exception e1) {
                message = getString(R.string.error_no_settings_screen);
                message.getClass();
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int lightScrim = ScrimColors.LIGHT;
        DarkModeCheck darkMode = DarkModeCheck.INSTANCE;
        // The status bar gets 0 for both scrim colors, while the navigation bar gets the light and
        // dark scrims. The same dark-mode check chooses between them.
        BarStyle statusBarStyle = new BarStyle(0, 0, darkMode);
        int light = ScrimColors.LIGHT;
        int dark = ScrimColors.DARK;
        BarStyle navigationBarStyle = new BarStyle(light, dark, darkMode);
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        Resources resources = decorView.getResources();
        resources.getClass();
        boolean statusBarDark = (Boolean) darkMode.apply(resources);
        Resources resources1 = decorView.getResources();
        resources1.getClass();
        boolean navigationBarDark = (Boolean) darkMode.apply(resources1);
        // API 30 (`R`) and later get the `EdgeToEdgeApi30` implementation; older versions use the
        // base one.
        EdgeToEdgeImpl edgeToEdge = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new EdgeToEdgeApi30() : new EdgeToEdgeImpl();
        Window window = getWindow();
        window.getClass();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window window1 = getWindow();
        window1.getClass();
        edgeToEdge.adjust(window1);
        Support.launch(LifecycleScopes.of(this), null, new MainStartupTask(this, null, 0), 3);
        ContentSetter.setContent(this, new ComposableBlock(-2010235978, new MainContent(this, 0), true));
        Intent intent = getIntent();
        // Only the reconnect action starts capture from a launch intent. A null intent or any
        // other action stops here.
        if (!SharedUtils.areEqual(intent != null ? intent.getAction() : null, "com.cytanor.app.action.RECONNECT")) {
            return;
        }
        // The action is cleared so the intent does not start capture a second time.
        intent.setAction(null);
        startCapture(true);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // Replacing the intent makes later `getIntent` calls return this newer one.
        setIntent(intent);
        if (!SharedUtils.areEqual(intent.getAction(), "com.cytanor.app.action.RECONNECT")) {
            return;
        }
        intent.setAction(null);
        startCapture(true);
    }
}
