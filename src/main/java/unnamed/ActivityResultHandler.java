package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.cytanor.app.MainActivity;

/**
 * MainActivity's activity results. Kind 0: the screen-capture consent; granted, it starts the eye
 * service with the projection result. Kind 1: back from the overlay settings; capture goes on when
 * the overlay is now allowed. Kind 2: the notification permission answer.
 */
public final class ActivityResultHandler implements ActivityResultCallback<Object> {
    public final MainActivity activity;
    public final int kind;

    public ActivityResultHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                ActivityResult consent = (ActivityResult) result;
                // A denied consent (RESULT_CANCELED or no data) starts nothing.
                if (consent.getResultCode() != -1 || consent.getData() == null) {
                    return;
                }
                Intent service = new Intent().setComponent(new ComponentName(activity, "com.cytanor.app.overlay.FloatingEyeService"));
                service.putExtra("resultCode", consent.getResultCode());
                service.putExtra("data", consent.getData());
                service.putExtra("reconnect", activity.reconnect);
                ContextCompat.startForegroundService(activity, service);
                return;
            case 1:
                if (Settings.canDrawOverlays(activity)) {
                    activity.startCapture(activity.reconnect);
                }
                return;
            default:
                // Capture doesn't wait for this answer: without the permission the eye runs with
                // no notification shown.
                return;
        }
    }
}
