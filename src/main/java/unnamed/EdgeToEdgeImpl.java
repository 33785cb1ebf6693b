package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * androidx.activity's edge-to-edge setup. Its per-API classes aren't public: EdgeToEdge.enable on
 * the window's activity picks the one for this API and also sets the display cutout mode.
 */
public class EdgeToEdgeImpl {
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        EdgeToEdge.enable((ComponentActivity) window.getContext(), statusBarStyle.style, navigationBarStyle.style);
    }

    /** EdgeToEdge.enable in setUp has set the display cutout mode already. */
    public void adjust(Window window) {
    }
}
