package unnamed;

/** Compose foundation's Orientation. */
public enum ScrollAxis {
    Vertical,
    Horizontal
}
