package unnamed;

import com.cytanor.app.CytaNorApp;
import com.cytanor.app.clipboard.ClipHistoryStore;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The app's container of shared services, built once in CytaNorApp.onCreate. */
public final class AppContainer implements OcrComponents, ClipboardComponent, ConfigSource {
    public final CytaNorApp app;
    public final DeviceAccess deviceAccess;
    public final RecognizerPool recognizerPool = new RecognizerPool();
    public final Lazy<RecognizerPool> recognizerConfig = LazyKt.lazyOf(recognizerPool);
    /** The OCR engine over the same recognizers, warmed up by the eye service. */
    public final DefaultOcrEngine ocrEngine = new DefaultOcrEngine(recognizerPool);
    /** The MediaProjection access, made on first use. */
    public final Object projection;
    /** The error log, files/error.log: CytaNorApp reports the uncaught errors into it. */
    public final FileLogReporter errorLog;

    public AppContainer(CytaNorApp app) {
        this.app = app;
        this.deviceAccess = new DeviceAccess(app);
        this.projection = new LazyValue(() -> new ProjectionService(app));
        this.errorLog = new FileLogReporter(new File(app.getFilesDir(), "error.log"));
    }

    public final Object recognizerPool() {
        return this.recognizerPool;
    }

    @Override
    public final OcrSettingsStore settingsStore() {
        return new ReaderOcrSettings(loader());
    }

    @Override
    public final Lazy<RecognizerPool> getRecognizerConfig() {
        return this.recognizerConfig;
    }

    @Override
    public final DefaultOcrEngine ocrEngine() {
        return this.ocrEngine;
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

    /** The clipboard history, as the history's save and prune take it (CoroutineBlock cases 15, 25). */
    public final ClipHistoryStore clipboardRepository() {
        return clipHistoryStore();
    }

    /** The settings store, as CoroutineBlock cases 18 and 22 update it. */
    public final StoreWrapper stateStore() {
        return loader().settings;
    }
}
