package unnamed;

import androidx.compose.runtime.ControlledComposition;

/** Compose's ControlledComposition under another name. */
public interface DragTarget extends ControlledComposition {
}
