package unnamed

import androidx.lifecycle.ViewModelProvider

/** androidx.lifecycle's creation-extras keys. */
object ExtrasKeys {
    @JvmField
    val viewModelKey: Any = ViewModelProvider.VIEW_MODEL_KEY
}
