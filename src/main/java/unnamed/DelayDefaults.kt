package unnamed

import android.view.ViewConfiguration

/** Compose foundation's TapIndicationDelay, read by CoroutineBlock2 variant 0 (a copy of the clickable's delayed press). */
object DelayDefaults {
    @JvmField
    var delayMillis: Long = ViewConfiguration.getTapTimeout().toLong()
}
