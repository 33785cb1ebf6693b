package unnamed;

/** A function of one argument handed on as a block: a settings transform, a drag's canDrag test. */
public interface SessionScope extends UnaryCallback {
}
