/*
 * Application that builds the shared `AppContainer` at startup and routes uncaught errors into its
 * error log. Under memory pressure it frees shared resources and closes cached ML Kit text
 * recognizers. Other code reads `container` and throws if it has not been set yet, so `onCreate`
 * must run first.
 */
package com.cytanor.app;

import android.app.Application;
import android.content.ComponentCallbacks2;

import com.google.mlkit.vision.text.TextRecognizer;

import unnamed.ActionDispatcher;
import unnamed.AppContainer;
import unnamed.FileLogReporter;
import unnamed.RecognizerPool;
import unnamed.SharedResources;
import unnamed.SharedUtils;

public final class CytaNorApp extends Application {
    public AppContainer container;

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // The container must exist before the handler below is installed, because that handler
        // reads its error log.
        this.container = new AppContainer(this);
        // Uncaught errors go into the error log, then on to the handler set before, which ends the process.
        ActionDispatcher report = new ActionDispatcher(1, this.container.errorLog, FileLogReporter.class, "report", "report(Ljava/lang/Throwable;)V", 0, 1);
        // The earlier handler is captured before it is replaced, so the new handler can forward to
        // it without calling itself.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            report.invoke(error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    @Override // android.app.Application, android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // `TRIM_MEMORY_UI_HIDDEN` and every higher level, including the background levels, release
        // shared resources.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            SharedResources.INSTANCE.release();
        }
        // `TRIM_MEMORY_RUNNING_LOW` is a lower threshold than `TRIM_MEMORY_UI_HIDDEN`, so
        // recognizers are also closed while the UI is still visible if the device runs low on
        // memory.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            AppContainer container = this.container;
            if (container != null) {
                RecognizerPool pool = (RecognizerPool) container.recognizerPool();
                // Close and drop every cached text recognizer.
                synchronized (pool) {
                    // The flag is cleared and the map emptied under the pool's lock, so other code
                    // that locks the pool sees both changes together.
                    pool.active = false;
                    for (TextRecognizer recognizer : pool.recognizers.values()) {
                        try {
                            recognizer.close();
                        } catch (Throwable e) {
                        }
                    }
                    pool.recognizers.clear();
                }
            } else {
                // Reached only if a trim arrives before `onCreate` has set the container.
                SharedUtils.throwUninitialized("container");
                throw null;
            }
        }
    }
}
