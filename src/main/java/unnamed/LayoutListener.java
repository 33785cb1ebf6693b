package unnamed;

/**
 * Listener with a frame wait, an attachment check and a three-int layout callback.
 */
public interface LayoutListener {
    LayoutListenerCompanion Companion = LayoutListenerCompanion.INSTANCE;

    Object awaitFrame(long frameTime, FrameContinuation continuation);

    boolean isAttached();

    void onLayoutChanged(int first, int second, int third);
}
