package unnamed;

/** Compose animation-core's AnimationVector of a keyframe. */
public interface ResolvedValue {
}
