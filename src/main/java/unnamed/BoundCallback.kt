package unnamed

/** Library copy: NestedScrollDispatcher's scope lambda. */
class BoundCallback(val owner: EmojiRepo, val kind: Int)
