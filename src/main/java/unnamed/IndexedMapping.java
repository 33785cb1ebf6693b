package unnamed;

/** Compose animation-core's VectorizedKeyframesSpec: sorted times, keyframes by time, duration and default easing. */
public final class IndexedMapping {
    public final IntArrayList timestamps;
    public final IntKeyedMap keyframes;
    public final int durationMillis;
    public final Object defaultEasing;

    public IndexedMapping(IntArrayList timestamps, IntKeyedMap keyframes, int durationMillis, Object defaultEasing) {
        this.timestamps = timestamps;
        this.keyframes = keyframes;
        this.durationMillis = durationMillis;
        this.defaultEasing = defaultEasing;
    }
}
