package unnamed;

import android.view.KeyEvent;

/** Compose ui's KeyEvent.key: the Key packs the native key code in the high 32 bits. */
public final class KeyEvents {
    private KeyEvents() {
    }

    public static long keyOf(KeyEvent keyEvent) {
        return KeyCodes.of(keyEvent.getKeyCode());
    }
}
