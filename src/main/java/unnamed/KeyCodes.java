/*
 * Packs Android key codes into the high 32 bits of a long, the form Compose's Key uses, and
 * compares two packed keys by value.
 */
package unnamed;

import android.view.KeyEvent;

/** Compose ui's Key values and equality. */
public final class KeyCodes {
    public static final int STABLE = 0;
    public static final long DIRECTION_CENTER = of(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long ENTER = of(KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = of(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long SPACEBAR = of(KeyEvent.KEYCODE_SPACE);

    private KeyCodes() {
    }

    static long of(int keyCode) {
        // The cast comes before the shift, so the code lands in the high half: KEYCODE_ENTER, 66,
        // becomes 66 << 32.
        return ((long) keyCode) << 32;
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
