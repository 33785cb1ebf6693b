package unnamed

/** Compose foundation's localToScreen adapter of a session request. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class SessionRequestAdapter(request: SessionRequest?)
