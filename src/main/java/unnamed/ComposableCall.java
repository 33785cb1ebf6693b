package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposableCall implements wd0 {
    public final float size;
    public final ContainerColors color;
    public final ContainerOwner owner;
    public final ContainerState state;
    public final int changedBits;
    public final wd0 content;
    public final int changed;
    public final ContainerShape shape;
    public final xd0 layout;

    public ComposableCall(ContainerOwner owner, ContainerState state, wd0 content, xd0 layout, float size, ContainerShape shape, ContainerColors color, int changed, int changedBits) {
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
    public final Object f(Object obj, Object obj2) {
        // Forces the low bit of changed to 1 before fq0.E; changedBits passes through unchanged.
        int updated = fq0.E(this.changed | 1);
        // The first argument is cast to Composer; the second argument is ignored.
        ContainerComposable.b(owner, state, content, layout, size, shape, color, (Composer) obj, updated, this.changedBits);
        return Unit.INSTANCE;
    }
}
