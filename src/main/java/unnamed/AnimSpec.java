package unnamed;

/** Compose animation-core's VectorizedAnimationSpec of a seeking animation. */
public interface AnimSpec {
}
