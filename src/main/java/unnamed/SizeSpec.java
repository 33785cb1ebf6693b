package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.SizeTransform;

import kotlin.jvm.functions.Function2;

/** Compose animation's SizeTransform, clipping, with the given size animation spec. */
public final class SizeSpec {
    public final SizeTransform transform;

    public SizeSpec(TwoArgFunction sizeAnimationSpec) {
        this.transform = AnimatedContentKt.SizeTransform(true, (Function2) sizeAnimationSpec);
    }
}
