package unnamed;

import com.cytanor.app.CytaNorApp;
import com.cytanor.app.clipboard.ClipHistoryStore;

/** The app's container of shared services, built once in CytaNorApp.onCreate. */
public final class AppContainer implements ClipboardComponent, ConfigSource {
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

    private ClipHistoryStore clipHistoryStore;
    private ReaderConfigLoader loader;

    /** The clipboard history, made on first use (one per container). */
    @Override
    public final synchronized ClipHistoryStore clipHistoryStore() {
        if (this.clipHistoryStore == null) {
            this.clipHistoryStore = new ClipHistoryStore(this.app);
        }
        return this.clipHistoryStore;
    }

    /** The settings loader, made on first use (one per container). */
    @Override
    public final synchronized ReaderConfigLoader loader() {
        if (this.loader == null) {
            this.loader = new ReaderConfigLoader(this.app);
        }
        return this.loader;
    }
}
