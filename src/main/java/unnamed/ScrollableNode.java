/*
 * Abstract base for a node bound to controlled compositions. Subclasses supply binding, drag
 * start, continuation, cancellation and release, offset updates, scroll and orientation state,
 * velocity, key sets, config and state resolution. The attach, detach, event and reset hooks do
 * nothing by default, and focus state defaults to FocusStates.DEFAULT.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ControlledComposition;

import java.util.Set;

public abstract class ScrollableNode {
    public void onAttach(Composer event) {
    }

    public void onDetach() {
    }

    public void onEvent(Composer event) {
    }

    public void reset() {
    }

    public abstract void bindTo(ControlledComposition target, TwoArgFunction block);

    public abstract void applyConfig(ScrollConfig config);

    public abstract DragSession continueDrag(ControlledComposition target, RuntimeSupport support, DragSession session);

    public abstract OrientationInfo getOrientation();

    public abstract ScrollStateInfo getScrollState();

    public abstract long getVelocity();

    public abstract boolean isEnabled();

    public abstract void release(ControlledComposition target);

    public abstract DragSession startDrag(ControlledComposition target, RuntimeSupport support, TwoArgFunction block);

    public abstract void updateOffset(ControlledComposition target);

    public FocusState getFocusState() {
        return FocusStates.DEFAULT;
    }

    public abstract void setKeys(Set keys);

    public abstract boolean canScrollForward();

    public abstract boolean canScrollBackward();

    public abstract void cancelDrag(ControlledComposition target);

    public abstract ResolvedState resolve(StateRequest request);
}
