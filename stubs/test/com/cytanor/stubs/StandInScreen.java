// Stand-in for the device's screen (a host has none): a Robolectric shadow of VirtualDisplay that,
// like the display compositor, draws what the screen shows into the surface a virtual display is
// given. The test sets what the screen shows (a bitmap) and whether a secure window is on it; a
// secure window comes out black, as Android blacks out secure windows in captures. The app's own
// code then reads the frame through the real ImageReader (Robolectric's native graphics; there,
// only a hardware canvas reaches an ImageReader's buffers).
package com.cytanor.stubs;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.display.VirtualDisplay;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(VirtualDisplay.class)
public class StandInScreen {
    private static volatile Bitmap content;
    private static volatile boolean secureWindow;

    @RealObject
    private VirtualDisplay realDisplay;

    /** What the screen shows from now on; [secure] puts a secure window on it. */
    public static void show(Bitmap bitmap, boolean secure) {
        content = bitmap;
        secureWindow = secure;
    }

    @Implementation
    protected void setSurface(Surface surface) {
        reflector(VirtualDisplayReflector.class, realDisplay).setSurface(surface);
        if (surface == null) {
            return;
        }
        Canvas canvas = surface.lockHardwareCanvas();
        canvas.drawColor(Color.BLACK);
        Bitmap shown = content;
        if (shown != null && !secureWindow) {
            canvas.drawBitmap(shown, 0, 0, null);
        }
        surface.unlockCanvasAndPost(canvas);
    }

    @ForType(VirtualDisplay.class)
    interface VirtualDisplayReflector {
        @Direct
        void setSurface(Surface surface);
    }
}
