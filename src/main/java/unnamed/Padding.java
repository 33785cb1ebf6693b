package unnamed;

import androidx.compose.runtime.Composer;

/** The owner of a composable function referenced as a (Composer, changed) lambda. */
public interface Padding {
    void invoke(Composer composer, int changed);
}
