package unnamed;

/** A spilled frame callback of UpdatableAnimationState.animateToZero (a field type of its continuation). */
public interface ee0 {}
