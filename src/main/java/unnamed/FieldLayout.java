package unnamed;

/** Compose's TextLayoutResultProxy: the layout result of a text field. */
public final class FieldLayout {
    public final Object result;

    public FieldLayout(Object result) {
        this.result = result;
    }
}
