package unnamed;

import android.graphics.Path;

/** Compose's Path() factory and its argument check. */
public final class PathSupport {
    private PathSupport() {
    }

    public static PathHolder create() {
        return new PathHolder(new Path());
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
