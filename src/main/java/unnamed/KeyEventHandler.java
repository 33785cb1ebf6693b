package unnamed;

import android.view.KeyEvent;

/**
 * Two key callbacks, each taking the event and returning a boolean.
 */
public interface KeyEventHandler extends NodeCapability {
    boolean onPreKeyEvent(KeyEvent event);

    boolean onKeyEvent(KeyEvent event);
}
