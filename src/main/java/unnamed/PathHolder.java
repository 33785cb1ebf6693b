package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** Compose's AndroidPath: the platform Path it wraps, and the RectF it reuses for addRect. */
public final class PathHolder {
    public final Path path;
    public RectF rect;

    public PathHolder(Path path) {
        this.path = path;
    }

    /** Sets this path to path1 combined with path2 by Compose's PathOperation (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    public boolean op(PathHolder path1, PathHolder path2, int operation) {
        return path.op(path1.path, path2.path, Path.Op.values()[operation]);
    }

    public static void addRoundRect(PathHolder holder, RoundRectFactory roundRect) {
        holder.path.addRoundRect(roundRect.rect, roundRect.radiusX, roundRect.radiusY, Path.Direction.CCW);
    }
}
