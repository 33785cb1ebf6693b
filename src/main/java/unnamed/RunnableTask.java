package unnamed;

/** A Runnable that runs the task it wraps. */
public final class RunnableTask implements Runnable {
    public final Runnable task;

    public RunnableTask(Runnable task, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
