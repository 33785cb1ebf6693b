package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier.Node under another name. */
public abstract class BaseCallbackHolder extends Modifier.Node {
}
