package unnamed;

import android.graphics.Bitmap;

/** A captured bitmap as the scan screen draws it. */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
