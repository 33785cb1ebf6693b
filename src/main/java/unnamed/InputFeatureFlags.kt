package unnamed

import android.os.Build

/** Compose foundation's stylus-handwriting support check (API 34 and later). */
object InputFeatureFlags {
    val isEnabled: Boolean get() = Build.VERSION.SDK_INT >= 34
}
