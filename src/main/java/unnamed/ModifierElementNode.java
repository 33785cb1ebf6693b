package unnamed;

/** Compose's Modifier.Node: the node a delegate stands for (itself by default) and the kinds it holds. */
public abstract class ModifierElementNode {
    public ModifierElementNode node = this;
    public int kindSet;
}
