package unnamed;

/** Compose's MovableContentStateReference (type only). */
public interface StateRequest {
}
