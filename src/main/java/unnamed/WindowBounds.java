package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.cytanor.app.overlay.FloatingEyeService;

import kotlin.Pair;

/**
 * Computes a padded rectangle clear of the window insets, falling back to the full window when
 * that rectangle is too small.
 */
public final class WindowBounds {
    private static final WindowBoundsCompanion Companion = new WindowBoundsCompanion();
    public final Context context;
    public final float density;
    public final int paddingPx;
    public final WindowManager windowManager;

    public WindowBounds(FloatingEyeService service) {
        Context context = service.getApplicationContext();
        this.context = context;
        Object systemService = context.getSystemService("window");
        systemService.getClass();
        this.windowManager = (WindowManager) systemService;
        this.density = context.getResources().getDisplayMetrics().density;
        // Padding is 4 dp truncated to whole pixels, e.g. density 2.75 gives 11 px.
        this.paddingPx = (int) (4.0f * this.density);
    }

    public final Rect2 findSafeArea(View contentView, int minSize) {
        Pair size;
        // API 30 and later read the current window bounds; older versions use the real size of the
        // default display.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics currentMetrics = this.windowManager.getCurrentWindowMetrics();
            currentMetrics.getClass();
            size = new Pair(Integer.valueOf(currentMetrics.getBounds().width()), Integer.valueOf(currentMetrics.getBounds().height()));
        } else {
            Display defaultDisplay = this.windowManager.getDefaultDisplay();
            Point point2 = new Point();
            defaultDisplay.getRealSize(point2);
            size = new Pair(Integer.valueOf(point2.x), Integer.valueOf(point2.y));
        }
        int intValue = ((Number) size.getFirst()).intValue();
        int intValue2 = ((Number) size.getSecond()).intValue();
        // A null view, or a view that yields no root insets, takes the resource fallback below.
        WindowInsets rootWindowInsets = contentView != null ? contentView.getRootWindowInsets() : null;
        Insets2 insets2;
        if (rootWindowInsets != null) {
            WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, contentView);
            Insets statusBarsInsets = compat.getInsets(647);
            statusBarsInsets.getClass();
            Insets navigationBarsInsets = compat.getInsets(16);
            navigationBarsInsets.getClass();
            // Left and right use whichever inset set is larger on that side; top and bottom come
            // from the first set (system bars and display cutout, so the navigation bar too).
            insets2 = new Insets2(Math.max(statusBarsInsets.left, navigationBarsInsets.left), statusBarsInsets.top,
                    Math.max(statusBarsInsets.right, navigationBarsInsets.right), statusBarsInsets.bottom);
        } else {
            // Without window insets, fall back to the system bar dimensions
            int statusHeight = 0;
            // getIdentifier returns 0 when the resource is absent, so that height stays 0.
            int statusIdentifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (statusIdentifier > 0) {
                Resources resourcesStatus = context.getResources();
                int statusResourceId = statusIdentifier;
                statusHeight = resourcesStatus.getDimensionPixelSize(statusResourceId);
            }
            int navigationHeight = 0;
            int navigationIndentifier = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (navigationIndentifier > 0) {
                Resources resourcesNavigation = context.getResources();
                int navigationResourceId = navigationIndentifier;
                navigationHeight = resourcesNavigation.getDimensionPixelSize(navigationResourceId);
            }
            // The fallback never insets the left or right edge.
            insets2 = new Insets2(0, statusHeight, 0, navigationHeight);
        }
        int i = insets2.left;
        int i2 = this.paddingPx;
        int i3 = i + i2;
        int i4 = insets2.top + i2;
        int i5 = (intValue - insets2.right) - i2;
        // Example: a 1080x2400 window with top 63, bottom 126 and 11 px padding gives (11, 74,
        // 1069, 2263).
        Rect2 rect = new Rect2(i3, i4, i5, ((intValue2 - insets2.bottom) - i2));
        if (rect.getWidth() >= minSize && rect.getHeight() >= minSize) {
            return rect;
        }
        // When either side is below minSize the whole window is returned with no insets or
        // padding.
        return new Rect2(0, 0, intValue, intValue2);
    }

    /**
     * Truncates toward zero, e.g. 10 dp at density 2.75 gives 27 px.
     */
    public final int dpToPx(int i) {
        return (int) (i * this.density);
    }
}
