package unnamed

/** A holder of an Animatable. */
abstract class AnimationHolder {
    abstract val animation: Any?
}
