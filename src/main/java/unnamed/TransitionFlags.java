package unnamed;

/** navigation-compose's ComposeNavigator, as its transitions read it: active is isPop. */
public final class TransitionFlags {
    public final ObservableValue active;

    public TransitionFlags(ObservableValue active) {
        this.active = active;
    }
}
