package unnamed;

import android.content.Context;
import android.media.projection.MediaProjectionManager;

/** MediaProjection access: the system's projection manager. */
public final class ProjectionService {
    public final MediaProjectionManager manager;

    public ProjectionService(Context context) {
        this.manager = (MediaProjectionManager) context.getSystemService("media_projection");
    }
}
