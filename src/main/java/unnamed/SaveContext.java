package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

/** Compose's SaverScope under another name. */
public interface SaveContext extends SaverScope {
}
