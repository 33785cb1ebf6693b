package unnamed;

/** Compose's Shadow; DEFAULT is read for its companion only. */
public final class ShadowData {
    public static final ShadowData DEFAULT = new ShadowData();
}
