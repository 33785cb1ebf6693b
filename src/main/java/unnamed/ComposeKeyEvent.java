package unnamed;

import android.view.KeyEvent;

/** Compose's KeyEvent (a value class over the platform key event), boxed. */
public final class ComposeKeyEvent {
    public final KeyEvent nativeKeyEvent;

    public ComposeKeyEvent(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
