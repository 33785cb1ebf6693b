package unnamed;

import java.util.Set;

public abstract class ScrollableNode {
    /**
     * Lifecycle and reset hooks default to doing nothing, so subclasses override only those they
     * need.
     */
    public void onAttach(NodeEvent event) {
    }

    public void onDetach() {
    }

    public void onEvent(NodeEvent event) {
    }

    public void reset() {
    }

    public abstract void bindTo(DragTarget target, TwoArgFunction block);

    public abstract void applyConfig(ScrollConfig config);

    public abstract DragSession continueDrag(DragTarget target, RuntimeSupport support, DragSession session);

    public abstract OrientationInfo getOrientation();

    public abstract ScrollStateInfo getScrollState();

    public abstract long getVelocity();

    public abstract boolean isEnabled();

    public abstract void release(DragTarget target);

    public abstract DragSession startDrag(DragTarget target, RuntimeSupport support, TwoArgFunction block);

    public abstract void updateOffset(DragTarget target);

    /**
     * Returns FocusStates.DEFAULT unless a subclass overrides it.
     */
    public FocusState getFocusState() {
        return FocusStates.DEFAULT;
    }

    public abstract void setKeys(Set keys);

    public abstract boolean canScrollForward();

    public abstract boolean canScrollBackward();

    public abstract void cancelDrag(DragTarget target);

    public abstract ResolvedState resolve(StateRequest request);
}
