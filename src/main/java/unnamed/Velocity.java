package unnamed;

/** Compose's Velocity, boxed: x in the high 32 bits, y in the low. */
public final class Velocity {
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }
}
