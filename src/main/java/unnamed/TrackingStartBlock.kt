package unnamed

/** The start block MultiStateCoroutine variant 3 hands to TrackingController.run. */
class TrackingStartBlock(val converter: UnitConverter, val controller: TrackingController, val job: JobHandle?, val producer: ProducerScopeRef)
