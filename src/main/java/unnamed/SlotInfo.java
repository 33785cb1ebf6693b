/*
 * Declares slot accessors for count, weight, type, size and offset, plus an indexed provide call
 * taking a context.
 */
package unnamed;

public interface SlotInfo {
    int getCount();

    float getWeight();

    SlotType getSlot();

    Object provide(int index, SlotContext context);

    int getSize();

    float getOffset();
}
