package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier.Node under another name, with the owner it is attached to. */
public abstract class UiNode extends Modifier.Node {
    public abstract NodeOwner getOwner();
}
