package unnamed

/** The eye's look: at rest, or looking while a scan runs. */
enum class Mood { Idle, Looking }
