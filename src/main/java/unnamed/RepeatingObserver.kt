package unnamed

import androidx.lifecycle.LifecycleObserver

/** repeatOnLifecycle's observer (launch on the start event, cancel on the stop event). A library copy: lifecycle runs its own. */
@Suppress("UNUSED_PARAMETER")
class RepeatingObserver(
    startEvent: LifecycleTrigger,
    job: RefHolder,
    scope: CoroutineScopeRef?,
    stopEvent: LifecycleTrigger,
    continuation: CancellableCont,
    mutex: SimpleMutex,
    block: RepeatBlock?,
) : LifecycleObserver
