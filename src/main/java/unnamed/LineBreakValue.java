/*
 * Boxes one int line-break value, set once at construction.
 */
package unnamed;

/** Compose's LineBreak, boxed. */
public final class LineBreakValue {
    public final int value;

    public LineBreakValue(int value) {
        this.value = value;
    }
}
