/*
 * Holds a static composition local whose default comes from the factory; a change to a provided
 * value recomposes the whole providing subtree instead of tracking its readers.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

/** Compose runtime's staticCompositionLocalOf(defaultFactory), made by the real one. */
public final class LocalValue {
    public final ProvidableCompositionLocal local;

    public LocalValue(Function0 defaultFactory, int kind) {
        this.local = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
