/*
 * Draws the floating eye and animates it through four progress fields, each set by an
 * AnimatorUpdater of its kind and read in onDraw. Blinking runs while the view is attached.
 * setMood starts or stops the looking and pulse animators and blends the colour between idle and
 * looking.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/**
 * The eye: blinks now and then at rest, looks around with a pulsing ring while a scan runs.
 * [primaryProgress] closes the lid, [secondaryProgress] moves the pupil, [tertiaryProgress] widens
 * the ring and [quaternaryProgress] blends the idle colour into the looking one (AnimatorUpdater
 * kinds 0 to 3).
 */
class AnimatedIndicatorView(context: Context, private val backgroundOpacity: Float) : View(context) {
    @JvmField var primaryProgress = 0f
    @JvmField var secondaryProgress = 0f
    @JvmField var tertiaryProgress = 0f
    @JvmField var quaternaryProgress = 0f
    var mood = Mood.Idle
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Values 0, 1, 0 shut and reopen the lid within each 260 ms cycle.
     */
    private val blink = animator(0, 0f, 1f, 0f).apply {
        duration = 260L
        startDelay = 3200L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
    }
    /**
     * Reversing from -1 to 1 swings the pupil from side to side.
     */
    private val look = animator(1, -1f, 1f).apply {
        duration = 700L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }
    private val pulse = animator(2, 0f, 1f).apply {
        duration = 900L
        repeatCount = ValueAnimator.INFINITE
    }
    private var blend: ValueAnimator? = null

    init {
        contentDescription = "CytaNor eye"
    }

    private fun animator(kind: Int, vararg values: Float) =
        ValueAnimator.ofFloat(*values).apply { addUpdateListener(AnimatorUpdater(this@AnimatedIndicatorView, kind)) }

    fun setMood(mood: Mood) {
        if (this.mood == mood) return
        this.mood = mood
        blend?.cancel()
        // Starting from the current blend keeps a mood change mid-way from jumping colour; the old
        // blend is cancelled first so two blends don't fight.
        blend = animator(3, quaternaryProgress, if (mood == Mood.Looking) 1f else 0f).apply { duration = 200L; start() }
        if (mood == Mood.Looking) {
            look.start()
            pulse.start()
        } else {
            look.cancel()
            pulse.cancel()
            // Zeroed so the pupil recentres and the ring stops at once, since onDraw draws the
            // ring only while its progress is above 0.
            secondaryProgress = 0f
            tertiaryProgress = 0f
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        blink.start()
    }

    override fun onDetachedFromWindow() {
        blink.cancel()
        look.cancel()
        pulse.cancel()
        blend?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // The eye fills 80% of half the shorter side: a 100 by 60 view gives r = 24.
        val r = minOf(width, height) / 2f * 0.8f
        val tint = blendColor(0xFF2D3142.toInt(), 0xFF3D7BF7.toInt(), quaternaryProgress)
        if (tertiaryProgress > 0f) {
            paint.color = tint
            // The ring fades as it grows, from full alpha at r to clear at 1.25 r.
            paint.alpha = (255 * (1f - tertiaryProgress)).toInt()
            canvas.drawCircle(cx, cy, r * (1f + 0.25f * tertiaryProgress), paint)
        }
        paint.color = tint
        paint.alpha = (255 * backgroundOpacity).toInt().coerceIn(0, 255)
        canvas.drawCircle(cx, cy, r, paint)
        val open = 1f - primaryProgress
        paint.color = Color.WHITE
        canvas.drawOval(cx - r * 0.6f, cy - r * 0.4f * open, cx + r * 0.6f, cy + r * 0.4f * open, paint)
        // The pupil is hidden once the lid is more than 80% shut.
        if (open > 0.2f) {
            paint.color = tint
            canvas.drawCircle(cx + secondaryProgress * r * 0.25f, cy, r * 0.22f * open, paint)
        }
    }

    /**
     * Each channel moves linearly, so t = 0.5 lands half way between the two colours.
     */
    private fun blendColor(from: Int, to: Int, t: Float): Int = Color.rgb(
        (Color.red(from) + (Color.red(to) - Color.red(from)) * t).toInt(),
        (Color.green(from) + (Color.green(to) - Color.green(from)) * t).toInt(),
        (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t).toInt(),
    )
}
