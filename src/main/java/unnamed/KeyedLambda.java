package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Compose's ComposableLambdaImpl (composableLambdaInstance): a composable lambda with its group
 * key. The block runs in the real runtime's lambda, which the invoke forms hand on to.
 */
public class KeyedLambda implements Function2, Function3, Function4 {
    public final ComposableLambda lambda;

    public KeyedLambda(int key, Object block, boolean tracked) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ((Function2) this.lambda).invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) this.lambda).invoke(p1, composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) this.lambda).invoke(p1, p2, composer, changed);
    }
}
