package unnamed;

/** Compose runtime's Composer as the composed factories call it: a group and its remembered slot. */
public interface GroupComposer {
    void startGroup(int key);

    Object nextSlot();

    void updateSlot(Object value);

    void endGroup(boolean changed);
}
