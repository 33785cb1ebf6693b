package unnamed

/** The scope a list is handled in (CoroutineBlock case 11). */
interface ListScope
