package unnamed;

import android.graphics.RectF;

/** Compose's RoundRect(left, top, right, bottom, cornerRadius), the corner radius packed x high, y low. */
public final class RoundRectFactory {
    public final RectF rect;
    public final float radiusX;
    public final float radiusY;

    private RoundRectFactory(RectF rect, float radiusX, float radiusY) {
        this.rect = rect;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    public static RoundRectFactory create(float left, float top, float right, float bottom, long cornerRadius) {
        return new RoundRectFactory(new RectF(left, top, right, bottom), Float.intBitsToFloat((int) (cornerRadius >> 32)),
                Float.intBitsToFloat((int) cornerRadius));
    }
}
