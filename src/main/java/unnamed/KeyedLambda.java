package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose's ComposableLambdaImpl under another name: holds the real composable lambda for key and block. */
public final class KeyedLambda {
    public final ComposableLambda lambda;

    public KeyedLambda(int key, Object block, boolean tracked) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
