/*
 * The default mapping returns no binding (null) for any key event, and range equivalence is just
 * TextRange's own equals.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.text.TextRange;

/** Compose foundation's platformDefaultKeyMapping and TextRange equality (library copy). */
public final class Keymaps {
    public static final Mapping DEFAULT = event -> null;

    public static boolean isEquivalent(TextRange a, TextRange b) {
        return a.equals(b);
    }

    public interface Mapping {
        KeyBinding lookup(KeyEvent event);
    }
}
