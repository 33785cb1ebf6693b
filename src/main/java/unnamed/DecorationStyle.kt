package unnamed

/** How the scan screen marks the recognized words beyond the scrim's cut-outs. */
enum class DecorationStyle { None, Underline }
