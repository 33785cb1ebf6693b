package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's Composer, as ContentLayoutLambda names it. */
public interface DrawScope extends Composer {
}
