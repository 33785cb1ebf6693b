package unnamed

import kotlinx.coroutines.flow.SharingStarted

/** kotlinx's SharingStarted.Eagerly (a) and Lazily (b). */
object lv1 {
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val b: SharingStarted = SharingStarted.Lazily
}
