/*
 * One-argument callback whose kind picks the action: store a node into a holder's target, remove a
 * frame callback from the choreographer, read a list element by index, or push a transform matrix
 * to an attached node's owner.
 */
package unnamed;

import android.view.Choreographer;

import java.util.List;

import kotlin.Unit;

public final class CallbackAction implements OneArgFunction {
    public final int kind;
    public final Object target;

    public CallbackAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                UiNode node = (UiNode) obj;
                NodeTarget nodeTarget = ((NodeHolder) this.target).getTarget();
                // A null target drops the node but still returns Unit.
                if (nodeTarget != null) {
                    nodeTarget.node = node;
                }
                return Unit.INSTANCE;
            case 1:
                Choreographer.getInstance().removeFrameCallback((FrameCallbackHandler) this.target);
                return Unit.INSTANCE;
            case 2:
                ((List) this.target).get(((Number) obj).intValue());
                return null;
            default:
                float[] matrix = ((MatrixHolder) obj).values;
                UiNode node2 = (UiNode) this.target;
                if (node2.isAttached()) {
                    NodeOwners.requireOwner(node2).applyTransform(node2, matrix);
                }
                return Unit.INSTANCE;
        }
    }
}
