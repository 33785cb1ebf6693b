package unnamed;

import android.graphics.Path;

/** Compose's AndroidPath: the platform Path it wraps. */
public final class PathHolder {
    public final Path path;

    public PathHolder(Path path) {
        this.path = path;
    }
}
