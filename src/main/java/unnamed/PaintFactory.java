package unnamed;

import android.graphics.Paint;

/** Compose's Paint(): an anti-aliased, dithered, filtered platform paint. */
public final class PaintFactory {
    private PaintFactory() {
    }

    public static PaintHolder create() {
        return new PaintHolder(new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
    }
}
