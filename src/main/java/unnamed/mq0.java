package unnamed;

/** Compose ui's Remeasurement: k is forceRemeasure. */
public interface mq0 {
    void k();
}
