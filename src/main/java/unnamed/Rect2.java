/*
 * An immutable integer rectangle whose size comes from its edges; for example, left 10 and right
 * 40 give a width of 30.
 */
package unnamed;

/** An integer rectangle in window pixels. */
public final class Rect2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Rect2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }
}
