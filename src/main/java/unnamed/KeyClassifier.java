package unnamed;

import android.view.KeyEvent;

/** Compose's KeyEvent.type: KeyDown 2, KeyUp 1, else Unknown 0 (library copy). */
public final class KeyClassifier {
    public static int classify(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN ? 2 : event.getAction() == KeyEvent.ACTION_UP ? 1 : 0;
    }
}
