package unnamed;

/** Holds a target that a node is set into (nullable). */
public interface NodeHolder {
    NodeTarget getTarget();
}
