package unnamed;

/** Compose ui's Shape of a background or clip. */
public interface OutlineShape {
}
