package unnamed

/** Compose foundation's bring-into-view request: the bounds to show and the waiting caller. */
class ViewRequest(val boundsProvider: () -> Any?, val continuation: CancellableWaiter)
