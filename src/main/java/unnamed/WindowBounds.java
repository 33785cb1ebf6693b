/*
 * Computes the rectangle that on-screen content should stay within: the full window size minus
 * system insets and a small padding. It falls back to the whole window when that rectangle is too
 * small. The window size comes from WindowMetrics on newer Android versions and from the display's
 * real size on older ones. Insets come from the view's root window insets when available, or else
 * from the status and navigation bar dimension resources.
 */
package unnamed;

import android.content.Context;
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

public final class WindowBounds {
    private static final WindowBoundsCompanion Companion = new WindowBoundsCompanion();
    public final Context context;
    public final float density;
    public final int paddingPx;
    public final WindowManager windowManager;

    public WindowBounds(FloatingEyeService service) {
        Context context = service.getApplicationContext();
        this.context = context;
        Object systemService = context.getSystemService(Context.WINDOW_SERVICE);
        // getClass throws a NullPointerException if the lookup returned null, before the cast.
        systemService.getClass();
        this.windowManager = (WindowManager) systemService;
        this.density = context.getResources().getDisplayMetrics().density;
        // 4 dp of padding in pixels, truncated; at density 2.75 this is 11.
        this.paddingPx = (int) (4.0f * this.density);
    }

    public final Rect2 findSafeArea(View contentView, int minSize) {
        Pair size;
        // API 30 and up read the current window's bounds; older versions use the default display's
        // real size, which includes the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics currentMetrics = this.windowManager.getCurrentWindowMetrics();
            currentMetrics.getClass();
            size = new Pair(Integer.valueOf(currentMetrics.getBounds().width()), Integer.valueOf(currentMetrics.getBounds().height()));
        } else {
            Display defaultDisplay = this.windowManager.getDefaultDisplay();
            Point realSize = new Point();
            defaultDisplay.getRealSize(realSize);
            size = new Pair(Integer.valueOf(realSize.x), Integer.valueOf(realSize.y));
        }
        int windowWidth = ((Number) size.getFirst()).intValue();
        int windowHeight = ((Number) size.getSecond()).intValue();
        // A null contentView, or a view whose getRootWindowInsets returns null because it is not
        // attached, leads to the resource-based fallback.
        WindowInsets rootWindowInsets = contentView != null ? contentView.getRootWindowInsets() : null;
        Insets2 insets;
        if (rootWindowInsets != null) {
            WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, contentView);
            Insets barsInsets = compat.getInsets(647);
            barsInsets.getClass();
            Insets gestureInsets = compat.getInsets(16);
            gestureInsets.getClass();
            // Left and right use whichever inset set is larger on that side; top and bottom come
            // from the first set (system bars and display cutout, so the navigation bar too).
            insets = new Insets2(Math.max(barsInsets.left, gestureInsets.left), barsInsets.top,
                    Math.max(barsInsets.right, gestureInsets.right), barsInsets.bottom);
        } else {
            // Without window insets, fall back to the system bar dimensions
            int statusHeight = 0;
            int statusIdentifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the resource is missing, so the height stays 0.
            if (statusIdentifier > 0) {
                statusHeight = context.getResources().getDimensionPixelSize(statusIdentifier);
            }
            int navigationHeight = 0;
            int navigationIdentifier = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (navigationIdentifier > 0) {
                navigationHeight = context.getResources().getDimensionPixelSize(navigationIdentifier);
            }
            // The fallback has no side insets, only the top and bottom bar heights.
            insets = new Insets2(0, statusHeight, 0, navigationHeight);
        }
        int padding = this.paddingPx;
        int left = insets.left + padding;
        int top = insets.top + padding;
        int right = (windowWidth - insets.right) - padding;
        // Example: a 1080x2400 window with top inset 80, bottom inset 48 and padding 11 gives left
        // 11, top 91, right 1069 and bottom 2341.
        Rect2 rect = new Rect2(left, top, right, ((windowHeight - insets.bottom) - padding));
        // If either dimension is under minSize, the whole window is returned with no insets or
        // padding.
        if (rect.getWidth() >= minSize && rect.getHeight() >= minSize) {
            return rect;
        }
        return new Rect2(0, 0, windowWidth, windowHeight);
    }

    public final int dpToPx(int dp) {
        // Truncates toward zero: 3 dp at density 2.75 gives 8.
        return (int) (dp * this.density);
    }
}
