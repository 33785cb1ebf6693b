package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's Composer under another name. */
public interface NodeEvent extends Composer {
}
