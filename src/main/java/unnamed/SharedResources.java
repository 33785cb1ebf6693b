package unnamed;

/** Shared caches released when the app's UI is hidden (CytaNorApp.onTrimMemory). */
public final class SharedResources {
    public static final SharedResources INSTANCE = new SharedResources();

    private SharedResources() {
    }

    public final void release() {
    }
}
