package unnamed;

/** Compose's MovableContentState (type only). */
public interface ResolvedState {
}
