package unnamed

/** A pointer event: its changes. */
class se1(@JvmField val a: List<ye1>)
