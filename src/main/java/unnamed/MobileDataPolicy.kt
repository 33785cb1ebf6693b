package unnamed

/** Scan settings: when mobile data may be used. */
enum class MobileDataPolicy {
    Never,
}
