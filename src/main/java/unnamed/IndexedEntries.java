package unnamed;

/** Compose animation-core's KeyframesSpecConfig: the keyframes by time and the duration. */
public final class IndexedEntries {
    public final IntObjectTable entries;
    public final int lastIndex;

    public IndexedEntries(IntObjectTable entries, int lastIndex) {
        this.entries = entries;
        this.lastIndex = lastIndex;
    }
}
