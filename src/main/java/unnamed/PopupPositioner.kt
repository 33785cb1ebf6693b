package unnamed

import android.view.View

/** Compose ui's PopupLayout as its anchor polling reads it. */
abstract class PopupPositioner {
    /** The anchor's last known position on screen. */
    abstract val locationBuffer: IntArray

    abstract val anchorView: View

    abstract fun updatePosition()
}
