package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

/** The start block MultiStateCoroutine variant 3 hands to TrackingController.run. */
class TrackingStartBlock(val converter: Density, val controller: TrackingController, val job: Job?, val producer: ProducerScope<Any?>)
