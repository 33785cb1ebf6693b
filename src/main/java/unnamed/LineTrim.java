/*
 * Boxes one int trim value, set once at construction.
 */
package unnamed;

/** Compose's LineHeightStyle.Trim, boxed. */
public final class LineTrim {
    public final int value;

    public LineTrim(int value) {
        this.value = value;
    }
}
