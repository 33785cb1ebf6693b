package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/** A Compose Modifier.Node reading a CompositionLocal (library copy for ActionDispatcher id 7; unidentified). */
public abstract class TimelineHost extends Modifier.Node implements CompositionLocalConsumerModifierNode {
}
