package unnamed

/** The handle of a started session, published in its holder. */
class SessionHandle(val holder: SessionController.Holder, val session: SessionController.Session)
