package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;

/** MediaProjection access: the system's projection manager. */
public final class ProjectionService {
    public final MediaProjectionManager manager;
    /** The projection of a granted consent, and the one mirroring display it makes (a projection makes only one). */
    private MediaProjection projection;
    private VirtualDisplay display;
    private final MediaProjection.Callback callback = new MediaProjection.Callback() {
        @Override
        public void onStop() {
            releaseDisplay();
            projection = null;
        }
    };

    public ProjectionService(Context context) {
        this.manager = (MediaProjectionManager) context.getSystemService("media_projection");
    }

    /** Takes the projection from a consent result; false when the result grants none. */
    public final boolean start(int resultCode, Intent data) {
        release();
        MediaProjection granted = manager.getMediaProjection(resultCode, data);
        if (granted == null) {
            return false;
        }
        granted.registerCallback(callback, new Handler(Looper.getMainLooper()));
        projection = granted;
        return true;
    }

    public final boolean isActive() {
        return projection != null;
    }

    /** The projection's display at the given size, made on first use; null once the projection is gone. */
    public final VirtualDisplay display(int width, int height, int densityDpi) {
        if (projection == null) {
            return null;
        }
        if (display != null) {
            display.resize(width, height, densityDpi);
        } else {
            display = projection.createVirtualDisplay("CytaNor", width, height, densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, null, null, null);
        }
        return display;
    }

    public final void release() {
        releaseDisplay();
        if (projection != null) {
            projection.unregisterCallback(callback);
            projection.stop();
            projection = null;
        }
    }

    private void releaseDisplay() {
        if (display != null) {
            display.release();
            display = null;
        }
    }
}
