package unnamed;

/** Compose's FontWeight; DEFAULT is read for its companion only. */
public final class FontWeightData {
    public static final FontWeightData DEFAULT = new FontWeightData();
}
