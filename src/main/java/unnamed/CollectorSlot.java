package unnamed;

/** kotlinx's StateFlowSlot, a collector's slot of a state flow (a field type of its copy only). */
public final class CollectorSlot {}
