package unnamed;

/** What a slot provides its content with (SlotInfo). */
public interface SlotContext {}
