package unnamed;

/** A slot's type (SlotInfo). */
public interface SlotType {}
