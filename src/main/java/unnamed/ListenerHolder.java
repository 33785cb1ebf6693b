package unnamed;

import java.util.ArrayList;

/** A holder of listeners (ActionDispatcher id 8: listeners::add). */
public final class ListenerHolder {
    public final ArrayList<UnaryFunction> listeners = new ArrayList<>();
}
