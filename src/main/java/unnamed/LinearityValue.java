/*
 * Boxes one int linearity value, set once at construction.
 */
package unnamed;

/** Compose's TextMotion.Linearity, boxed. */
public final class LinearityValue {
    public final int value;

    public LinearityValue(int value) {
        this.value = value;
    }
}
