package unnamed;

/** Compose's GraphicsLayer (type only). */
public final class GraphicsLayerRef {
}
