package unnamed;

/** The API 30 edge-to-edge setup: EdgeToEdge.enable picks it by itself (EdgeToEdgeImpl). */
public final class EdgeToEdgeApi30 extends EdgeToEdgeImpl {
}
