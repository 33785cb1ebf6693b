package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.CoroutineScope

/** repeatOnLifecycle's observer (launch on the start event, cancel on the stop event). A library copy: lifecycle runs its own. */
@Suppress("UNUSED_PARAMETER")
class RepeatingObserver(
    startEvent: Lifecycle.Event,
    job: RefHolder,
    scope: CoroutineScope?,
    stopEvent: Lifecycle.Event,
    continuation: CancellableCont,
    mutex: SimpleMutex,
    block: RepeatBlock?,
) : LifecycleObserver
