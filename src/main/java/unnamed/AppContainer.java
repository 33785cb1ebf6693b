package unnamed;

import com.cytanor.app.CytaNorApp;

/** The app's container of shared services, built once in CytaNorApp.onCreate. */
public final class AppContainer {
    public final CytaNorApp app;
    public final DeviceAccess deviceAccess;
    public final RecognizerPool recognizerPool = new RecognizerPool();
    /** The MediaProjection access, made on first use. */
    public final Object projection;

    public AppContainer(CytaNorApp app) {
        this.app = app;
        this.deviceAccess = new DeviceAccess(app);
        this.projection = new LazyValue(() -> new ProjectionService(app));
    }

    public final Object recognizerPool() {
        return this.recognizerPool;
    }

    public final DeviceAccess deviceAccess() {
        return this.deviceAccess;
    }
}
