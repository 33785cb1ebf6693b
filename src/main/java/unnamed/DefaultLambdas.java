package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;

/**
 * Compose's default lambdas. MERGE_DEFAULT: a semantics key's merge policy, the parent's value, else
 * the child's. SIZE_DEFAULT: SizeTransform's size animation, a medium-low stiffness spring.
 */
public final class DefaultLambdas implements TwoArgFunction {
    public static final DefaultLambdas MERGE_DEFAULT = new DefaultLambdas(0);
    public static final DefaultLambdas SIZE_DEFAULT = new DefaultLambdas(1);
    public final int kind;

    private DefaultLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if (this.kind == 0) {
            return first != null ? first : second;
        }
        return AnimationSpecKt.spring(1.0f, 400.0f, null);
    }
}
