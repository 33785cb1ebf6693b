package unnamed;

import android.graphics.PathMeasure;

/** Compose's AndroidPathMeasure under another name: the platform PathMeasure it wraps. */
public final class PathMeasureWrapper {
    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }
}
