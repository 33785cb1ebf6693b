package unnamed

// The action run after the state store's reset (CoroutineBlock case 22): a plain no-argument function.
typealias Action = () -> Any?
