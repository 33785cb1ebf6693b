package unnamed;

import androidx.compose.animation.core.EasingKt;

/** The default easing of keyframes: Compose's LinearEasing. */
public final class MappingDefaults {
    public static final Object DEFAULT = EasingKt.getLinearEasing();

    private MappingDefaults() {
    }
}
