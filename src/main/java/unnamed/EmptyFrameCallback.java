package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A frame callback that does nothing: waits for one frame. */
public final class EmptyFrameCallback implements Function1<Long, Unit> {
    public static final EmptyFrameCallback INSTANCE = new EmptyFrameCallback();

    private EmptyFrameCallback() {
    }

    @Override
    public Unit invoke(Long frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
