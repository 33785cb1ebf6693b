/*
 * Gives Compose pointer-input properties other names and adds waiting helpers built on an
 * Attempt's await. awaitSlot reads Main-pass events until every change in one event is a fresh
 * down, then returns that event's first change. awaitAttempt returns at once when no change in the
 * current event is pressed; otherwise it keeps reading events on the given pass until none is
 * pressed.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown

// The names the copies of Compose foundation's pointer-input helpers give to the real ui calls.
val PointerEvent.entries: List<PointerInputChange> get() = changes

val PointerInputChange.key get() = id

val PointerInputChange.pinned get() = pressed

val PointerInputChange.stamp get() = uptimeMillis

suspend fun AwaitPointerEventScope.awaitFirstPress(): PointerInputChange = awaitFirstDown()

/** Compose foundation's awaitFirstDown. */
suspend fun awaitSlot(attempt: Attempt): PointerInputChange {
    var event: PointerEvent
    do {
        event = attempt.await(PointerEventPass.Main)
    } while (!event.changes.all { it.changedToDown() })
    return event.changes[0]
}

/** Compose foundation's awaitAllPointersUp. */
suspend fun awaitAttempt(attempt: Attempt, pass: PointerEventPass) {
    if (attempt.currentEvent.changes.any { it.pressed }) {
        while (attempt.await(pass).changes.any { it.pressed }) Unit
    }
}

/**
 * True as soon as any one change in the event is consumed.
 */
fun isPointerEventHandled(event: PointerEvent) = event.changes.any { it.isConsumed }
