package unnamed;

/** Compose's DerivedState: a State computed from others. */
public interface DerivedValue extends ObservableValue {}
