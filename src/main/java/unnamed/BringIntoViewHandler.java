package unnamed;

/** Compose foundation's BringIntoViewSpec of a scrolling container. */
public interface BringIntoViewHandler {
}
