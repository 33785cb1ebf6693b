package unnamed

/** Library copy: a component handed to a Dagger-style factory. */
interface Component
