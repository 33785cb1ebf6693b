package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/** Compose's DelegatableNode under another name. */
public interface NodeCapability extends DelegatableNode {
}
