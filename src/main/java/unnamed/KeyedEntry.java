package unnamed;

/** Compose animation-core's KeyframeEntity: the value at a keyframe (key) and its easing (value). */
public final class KeyedEntry {
    public final Object key;
    public final Object value;

    public KeyedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
