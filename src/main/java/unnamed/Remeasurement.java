package unnamed;

/** Compose ui's Remeasurement: k is forceRemeasure. */
public interface Remeasurement {
    void k();
}
