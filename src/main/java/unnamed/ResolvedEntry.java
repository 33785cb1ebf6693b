package unnamed;

/** Compose animation-core's VectorizedKeyframeSpecElementInfo: the keyframe's vector and easing. */
public final class ResolvedEntry {
    public final ResolvedValue vector;
    public final Object easing;

    public ResolvedEntry(ResolvedValue vector, Object easing) {
        this.vector = vector;
        this.easing = easing;
    }
}
