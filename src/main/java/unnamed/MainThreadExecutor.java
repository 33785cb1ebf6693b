/*
 * Executor with two modes: one forwards each task, wrapped in a RunnableTask, to a given
 * ExecutorService, and the other posts it to a handler on the main looper.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Object handler;

    public MainThreadExecutor(ExecutorService executorService) {
        this.kind = 0;
        this.handler = executorService;
    }

    public MainThreadExecutor() {
        this.kind = 1;
        MainHandler mainHandler = new MainHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        this.handler = mainHandler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Executor) this.handler).execute(new RunnableTask(runnable, 4));
                return;
            default:
                ((MainHandler) this.handler).post(runnable);
                return;
        }
    }
}
