/*
 * Node callbacks for key events, each returning a boolean for its event.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.node.DelegatableNode;

public interface KeyEventHandler extends DelegatableNode {
    boolean onPreKeyEvent(KeyEvent event);

    boolean onKeyEvent(KeyEvent event);
}
