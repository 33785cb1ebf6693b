/*
 * Holds one shared OutlineShape instance that overrides nothing.
 */
package unnamed;

/** Compose ui's RectangleShape. */
public final class DefaultShapes {
    public static final OutlineShape RECTANGLE = new OutlineShape() {
    };

    private DefaultShapes() {
    }
}
