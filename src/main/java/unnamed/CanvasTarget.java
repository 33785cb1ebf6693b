package unnamed;

/** Compose's Canvas, with the calls the coordinators make. */
public interface CanvasTarget {
    void drawRect(float left, float top, float right, float bottom, PaintHolder paint);

    void translate(float dx, float dy);
}
