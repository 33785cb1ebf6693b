package unnamed;

/** Compose's Velocity on its packed value: x in the high 32 bits, y in the low. */
public final class PackedVelocity {
    private PackedVelocity() {
    }

    public static long f(float scale, long velocity) {
        return ((long) Float.floatToRawIntBits(b(velocity) * scale) << 32) | (Float.floatToRawIntBits(c(velocity) * scale) & 0xffffffffL);
    }

    public static float b(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float c(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }
}
