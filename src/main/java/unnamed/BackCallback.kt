package unnamed

/** androidx.activity's OnBackPressedCallback as the predictive-back copy reads it: enabled (a). */
class BackCallback(@JvmField var a: Boolean)
