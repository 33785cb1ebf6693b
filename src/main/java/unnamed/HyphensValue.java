/*
 * Wraps one int Hyphens value in an object, unchanged.
 */
package unnamed;

/** Compose's Hyphens, boxed. */
public final class HyphensValue {
    public final int value;

    public HyphensValue(int value) {
        this.value = value;
    }
}
