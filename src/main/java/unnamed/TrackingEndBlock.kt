package unnamed

/** The end block MultiStateCoroutine variant 3 hands to TrackingController.run. */
class TrackingEndBlock(val converter: UnitConverter, val controller: TrackingController, val dimension: Dimension, val kind: Int)
