package unnamed

import android.graphics.PixelFormat
import android.view.Choreographer
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import com.cytanor.app.overlay.FloatingEyeService
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.hypot

/**
 * The eye and the stop target as overlay windows: a drag moves the eye within the safe area and
 * shows the stop target, a release over the armed target stops the service, a tap scans, and a
 * touch held for the long-press timeout scans in region mode.
 */
class FloatingEyeController(private val service: FloatingEyeService) {
    private val windowManager = service.getSystemService(WindowManager::class.java)!!
    private val bounds = WindowBounds(service)
    private val eyeSize = bounds.dpToPx(56)
    private val stopSize = bounds.dpToPx(72)
    val eyeView = AnimatedIndicatorView(service, service.settings.backgroundOpacity)
    val stopView = StopButtonView(service)
    private val stopFade = FadingViewHolder(stopView)
    private val eyeParams = overlayParams(eyeSize)
    private val stopParams = overlayParams(stopSize)
    private val touchSlop = ViewConfiguration.get(service).scaledTouchSlop
    var eyeShown = false
        private set
    private var stopShown = false
    var state = CopyState.EyeIdle
        private set

    private fun overlayParams(size: Int) = WindowManager.LayoutParams(
        size, size, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        PixelFormat.TRANSLUCENT,
    ).apply { gravity = Gravity.TOP or Gravity.START }

    /** Adds the eye at the right edge of the safe area, [EyeSettings.anchorY] of the way down. */
    fun show() {
        if (eyeShown) return
        val area = bounds.findSafeArea(null, eyeSize)
        eyeParams.x = area.right - eyeSize
        eyeParams.y = area.top + ((area.height - eyeSize) * service.settings.anchorY).toInt()
        eyeView.alpha = service.settings.overallOpacity
        eyeView.setOnTouchListener(::onTouch)
        windowManager.addView(eyeView, eyeParams)
        eyeShown = true
    }

    fun remove() {
        if (stopShown) windowManager.removeView(stopView)
        if (eyeShown) windowManager.removeView(eyeView)
        stopShown = false
        eyeShown = false
    }

    /** Resumes once a frame has been drawn after the eye was hidden. */
    suspend fun awaitEyeHidden() = suspendCancellableCoroutine { cont ->
        Choreographer.getInstance().postFrameCallback { if (cont.isActive) cont.resume(Unit) }
    }

    fun setInteractive(interactive: Boolean) {
        eyeParams.flags = if (interactive) {
            eyeParams.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.inv()
        } else {
            eyeParams.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        }
        if (eyeShown) windowManager.updateViewLayout(eyeView, eyeParams)
    }

    /** Idle shows the eye again; the other states are kept for what the eye does next. */
    fun setState(state: CopyState) {
        this.state = state
        if (state == CopyState.EyeIdle) eyeView.visibility = View.VISIBLE
    }

    fun hideOverlay() {
        if (stopShown) stopFade.fadeTo(0f) { removeStop() }
    }

    private var downX = 0f
    private var downY = 0f
    private var startX = 0
    private var startY = 0
    private var dragging = false

    private fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                startX = eyeParams.x
                startY = eyeParams.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                if (!dragging && hypot(dx, dy) > touchSlop) {
                    dragging = true
                    setState(CopyState.Dragging)
                    showStop()
                }
                if (dragging) {
                    val area = bounds.findSafeArea(null, eyeSize)
                    eyeParams.x = (startX + dx.toInt()).coerceIn(area.left, area.right - eyeSize)
                    eyeParams.y = (startY + dy.toInt()).coerceIn(area.top, area.bottom - eyeSize)
                    windowManager.updateViewLayout(eyeView, eyeParams)
                    stopView.setArmed(overStop())
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    val stop = stopView.armed && event.actionMasked == MotionEvent.ACTION_UP
                    hideOverlay()
                    setState(CopyState.EyeIdle)
                    if (stop) service.stopSelf()
                } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                    view.performClick()
                    service.onEyeTapped(event.eventTime - event.downTime >= ViewConfiguration.getLongPressTimeout())
                }
            }
        }
        return true
    }

    /** The stop target sits at the bottom centre of the safe area. */
    private fun showStop() {
        val area = bounds.findSafeArea(null, stopSize)
        stopParams.x = area.left + (area.width - stopSize) / 2
        stopParams.y = area.bottom - stopSize - bounds.dpToPx(24)
        stopView.setArmed(false)
        if (!stopShown) {
            stopView.alpha = 0f
            windowManager.addView(stopView, stopParams)
            stopShown = true
        }
        stopFade.fadeTo(1f)
    }

    private fun removeStop() {
        if (stopShown) windowManager.removeView(stopView)
        stopShown = false
    }

    /** Armed while the eye's centre is within the stop target's size of its centre. */
    private fun overStop(): Boolean {
        val ex = eyeParams.x + eyeSize / 2f
        val ey = eyeParams.y + eyeSize / 2f
        val sx = stopParams.x + stopSize / 2f
        val sy = stopParams.y + stopSize / 2f
        return hypot(ex - sx, ey - sy) < stopSize
    }
}
