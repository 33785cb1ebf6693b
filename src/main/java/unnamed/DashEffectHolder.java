/*
 * Converts a platform PathEffect to Compose's PathEffect once, at construction, so later drawing
 * code can reuse it.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.PathEffect;

/** Compose's AndroidPathEffect over a platform PathEffect. */
public final class DashEffectHolder {
    public final PathEffect effect;

    public DashEffectHolder(android.graphics.PathEffect effect) {
        this.effect = AndroidPathEffect_androidKt.toComposePathEffect(effect);
    }
}
