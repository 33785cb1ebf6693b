@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/** kotlinx's NotCompleted: the state of a continuation that has no result yet. */
typealias IncompleteState = kotlinx.coroutines.NotCompleted
