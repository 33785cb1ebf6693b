package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** An atomic counter, read as counter or value. */
class CounterHolder(val counter: AtomicInteger) {
    val value: AtomicInteger get() = counter
}
