/*
 * Tracks one drag gesture on behalf of subclasses. The first event that arrives while enabled
 * creates and attaches a ChildSession, and every later event is forwarded to it. At most one
 * DragInteraction.Start token is kept in pendingToken. A matching Cancel or Stop is sent through
 * releaser when the gesture resets, ends, or the interaction source changes. updateConfig
 * refreshes the child only when something that affects it has changed.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.util.VelocityTracker

abstract class BaseSessionController(
    var scope: SessionScope,
    var enabled: Boolean,
    var releaser: MutableInteractionSource?,
    var mode: Orientation,
) : SessionBase(), SessionListener {
    var child: ChildSession? = null
    var timer: VelocityTracker? = null
    var pendingToken: DragInteraction.Start? = null
    var active = false
    var lastUpdate = 0L

    final override fun reset() {
        active = false
        releasePending()
        lastUpdate = 0L
    }

    override fun onEvent(snapshot: PointerEvent, phase: PointerEventPass, time: Long) {
        // A child is created only while enabled and none exists. It stays attached until
        // updateConfig disables the controller.
        if (enabled && child == null) {
            val newChild = ChildSession(null, null, SessionHandler(this, 1))
            attachChild(newChild)
            child = newChild
        }
        child?.onEvent(snapshot, phase, time)
    }

    abstract fun setUpSession(first: SessionStep, second: SessionStep): Any?

    abstract fun applyOffset(offset: Long)

    abstract fun moveTo(offset: Long)

    abstract fun isReady(): Boolean

    /**
     * Non-suspending variant used by reset and updateConfig. It clears the token so that no second
     * Cancel can be sent for it.
     */
    fun releasePending() {
        pendingToken?.let {
            releaser?.releaseNow(DragInteraction.Cancel(it))
            pendingToken = null
        }
    }

    suspend fun releaseAndWait() {
        pendingToken?.let {
            releaser?.release(DragInteraction.Cancel(it))
            pendingToken = null
        }
        moveTo(0L)
    }

    /**
     * The previous Start is cancelled before a new one is issued, so at most one Start is ever
     * outstanding. The old token is then overwritten.
     */
    suspend fun attachPending(offset: StartOffset) {
        pendingToken?.let {
            releaser?.release(DragInteraction.Cancel(it))
        }
        val newToken = DragInteraction.Start()
        releaser?.release(newToken)
        pendingToken = newToken

        applyOffset(offset.delegateTo)
    }

    suspend fun detachPending(offset: StopOffset) {
        pendingToken?.let {
            releaser?.release(DragInteraction.Stop(it))
            pendingToken = null
        }
        moveTo(offset.delegateTo)
    }

    fun updateConfig(
        scope: SessionScope,
        enabled: Boolean,
        releaser: MutableInteractionSource?,
        mode: Orientation,
        autoStop: Boolean,
    ) {
        this.scope = scope
        // Passing autoStop as true forces a child refresh even when no other setting changed.
        var updated = autoStop

        if (this.enabled != enabled) {
            this.enabled = enabled
            if (!enabled) {
                releasePending()
                // The old child is detached and cleared, so enabling again builds a fresh one.
                child?.let(::detachChild)
                child = null
            }
            updated = true
        }

        if (this.releaser != releaser) {
            // This runs before the field is reassigned, so the Cancel goes through the old
            // interaction source.
            releasePending()
            this.releaser = releaser
        }

        if (this.mode != mode) {
            this.mode = mode
            updated = true
        }
        if (updated) {
            child?.refresh()
        }
    }

    final override fun detach() {
        child?.detach()
    }
}
