/*
 * Holds every argument of a ContainerComposable.b call and replays that call whenever f is invoked
 * with a Composer. The same owner, state, content, layout, size, shape and colors are passed on
 * each invocation. Only the changed flags are recomputed before each replay.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ComposableCall implements CompiledFunction2 {
    public final float size;
    public final ContainerColors color;
    public final ContainerOwner owner;
    public final ContainerState state;
    public final int changedBits;
    public final CompiledFunction2 content;
    public final int changed;
    public final ContainerShape shape;
    public final CompiledFunction3 layout;

    /**
     * Parameter order differs from field order, and f passes the values on in this constructor's
     * order.
     */
    public ComposableCall(ContainerOwner owner, ContainerState state, CompiledFunction2 content, CompiledFunction3 layout, float size, ContainerShape shape, ContainerColors color, int changed, int changedBits) {
        this.owner = owner;
        this.state = state;
        this.content = content;
        this.layout = layout;
        this.size = size;
        this.shape = shape;
        this.color = color;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        // Forces the low bit of changed to 1 before updateChangedFlags; changedBits passes through unchanged.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The first argument is cast to Composer; the second argument is ignored.
        ContainerComposable.b(owner, state, content, layout, size, shape, color, (Composer) composer, updated, this.changedBits);
        // Unit is returned because the call is made for its effect on the composition, not for a
        // value.
        return Unit.INSTANCE;
    }
}
