package unnamed

/** How the scan screen selects: word by word, or the words inside a drawn region. */
enum class SelectionMode { Words, Region }
