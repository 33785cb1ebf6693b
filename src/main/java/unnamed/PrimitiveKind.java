package unnamed;

/** kotlinx's PrimitiveKind objects, as a Java field. */
public final class PrimitiveKind {
    public static final kotlinx.serialization.descriptors.PrimitiveKind INT = kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE;

    private PrimitiveKind() {
    }
}
