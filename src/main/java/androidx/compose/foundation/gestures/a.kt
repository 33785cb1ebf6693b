package androidx.compose.foundation.gestures

import unnamed.ScrollLogic

/** Compose foundation's ScrollingLogic.semanticsScrollBy, as the copy of ScrollableNode names it. */
object a {
    suspend fun b(logic: ScrollLogic, offset: Long): Long = logic.semanticsScrollBy(offset)
}
