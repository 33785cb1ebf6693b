package unnamed;

import android.view.Choreographer;

/** The frame callback of Compose's AndroidUiFrameClock.withFrameNanos. */
public abstract class FrameCallbackHandler implements Choreographer.FrameCallback {
}
