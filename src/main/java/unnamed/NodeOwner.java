package unnamed;

/** The owner of attached nodes, as CallbackAction kind 3 uses it. */
public interface NodeOwner {
    void applyTransform(UiNode node, float[] matrix);
}
