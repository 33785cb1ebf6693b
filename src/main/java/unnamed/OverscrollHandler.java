package unnamed;

/** Compose foundation's OverscrollEffect of a scrolling container. */
public interface OverscrollHandler {
}
