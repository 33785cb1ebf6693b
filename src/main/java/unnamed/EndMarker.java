package unnamed;

/** kotlinx.collections.immutable's EndOfChain: no neighbour in a LinkedSet. */
public final class EndMarker {
    public static final EndMarker INSTANCE = new EndMarker();
}
