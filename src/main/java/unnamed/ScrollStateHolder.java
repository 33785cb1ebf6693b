package unnamed;

/** Compose foundation's ScrollableState of a scrolling container. */
public interface ScrollStateHolder {
}
