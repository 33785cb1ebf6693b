package unnamed;

import androidx.collection.MutableLongObjectMap;
import androidx.compose.ui.Modifier;

/** Compose foundation's AbstractClickableNode, with the members its focus callback (ActionDispatcher id 0) reads (library copy). */
public abstract class FocusAwareNode extends Modifier.Node {
    public final MutableLongObjectMap pendingPresses = new MutableLongObjectMap(6);
    public Object interactionSource;

    public abstract void onFocused();
}
