package unnamed

/** androidx.activity's OnBackPressedCallback as the predictive-back copy reads it: enabled (a). */
class of1(@JvmField var a: Boolean)
