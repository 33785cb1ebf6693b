package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposableCall implements wd0 {
    public final float size;
    public final e82 color;
    public final gp owner;
    public final xz0 state;
    public final int changedBits;
    public final wd0 content;
    public final int changed;
    public final pe2 shape;
    public final xd0 layout;

    public ComposableCall(gp owner, xz0 state, wd0 content, xd0 layout, float size, pe2 shape, e82 color, int changed, int changedBits) {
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
        wb.b(owner, state, content, layout, size, shape, color, (Composer) obj, updated, this.changedBits);
        return Unit.INSTANCE;
    }
}
