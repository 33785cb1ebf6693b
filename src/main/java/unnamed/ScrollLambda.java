/*
 * Function reference whose invoke behaviour is picked by kind. Kind 0 invokes the Padding receiver
 * with a Composer and its changed flags. Any other kind launches a GestureRunner coroutine
 * carrying a velocity for the receiver scroll node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollLambda extends FunctionReferenceBase implements Function2 {
    public final int kind;

    public ScrollLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0: {
                Composer scope = (Composer) first;
                int changed = ((Number) second).intValue();
                ((Padding) receiver).invoke(scope, changed);
                return unit;
            }
            default: {
                long velocity = ((Velocity) first).packedValue;
                ScrollNodeHolder node = (ScrollNodeHolder) receiver;
                // The scope is read from the node's provider at call time. When it is null, the
                // error is logged, no coroutine starts, and invoke returns null instead of Unit.
                CoroutineScope coroutineScope = (CoroutineScope) ((Provider) node.modifierNode.provider).get();
                if (coroutineScope != null) {
                    Coroutines.launch$default(coroutineScope, null, new GestureRunner(node, velocity, null, 2), 3);
                } else {
                    Logger.error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.");
                    unit = null;
                }
                return unit;
            }
        }
    }
}
