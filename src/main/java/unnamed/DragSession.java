package unnamed;

/** Compose's ScatterSet of RecomposeScopeImpl left by a paused composition (type only). */
public interface DragSession {
}
