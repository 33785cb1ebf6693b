package unnamed;

/** Compose's TextGeometricTransform (cast only). */
public final class GeometricTransform {
}
