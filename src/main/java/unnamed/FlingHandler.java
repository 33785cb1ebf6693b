package unnamed;

/** Compose foundation's FlingBehavior of a scrolling container. */
public interface FlingHandler {
}
