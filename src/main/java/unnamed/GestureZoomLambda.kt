/*
 * Follows one pointer gesture from the first down until no pointer is pressed, as a resumable
 * state machine driven through q. label 0 waits on AwaitFirstDown.b, 1 receives that down, and 2
 * receives each later event from the scope's a. With two or more pressed pointers, scaleState
 * follows a ratio against a stored baseline, clamped to 1..5, and offsetState is shifted by a
 * value combined over all pressed pointers. A single pointer that travels past baseDistance either
 * writes a TextContext spanning anchor and position into boundsState (when useBounds is set) or
 * calls onZoom and then onPan. On release, boundsCallback or onRelease may fire, depending on the
 * flags gathered during the gesture.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.max
import kotlin.math.min

class GestureZoomLambda(
    val useBounds: Boolean,
    val onZoom: CompiledFunction3,
    val scaler: FrameMapping,
    val range: Float,
    val onPan: CompiledFunction3,
    val onRelease: CompiledFunction3,
    val scaleState: MutableValueState,
    val boundsState: MutableValueState,
    val offsetState: MutableValueState,
    val boundsCallback: CompiledFunction1,
    completion: Continuation<Any?>
) : RestrictedSuspendingLambda(2, completion), CompiledFunction2 {

    /**
     * The first down change. Its position c is the fixed start for the single-pointer branch and
     * for onRelease, so it is set before the event loop runs.
     */
    var anchor: PointerChange? = null
    /**
     * 0 until the single pointer first travels past baseDistance, then 1; it also decides whether
     * onRelease can fire at the end.
     */
    var phase = 0
    /**
     * Set by any two-pointer event and never cleared within the gesture, so a later single pointer
     * only has a() called on its changes.
     */
    var boundsMode = false
    /**
     * True only when useBounds was set and the single-pointer start fired; it selects the
     * boundsState path while moving and at release.
     */
    var zoomed = false
    var baseDistance = 0f
    /**
     * 0 means no pinch baseline yet. The first two-pointer event stores its distance here, and
     * later events scale against it.
     */
    var threshold = 0f
    /**
     * The value of scaleState when the pinch baseline is taken, so scaling is relative to the
     * scale at pinch start and does not compound per event.
     */
    var zoomScale = 0f
    var label = 0
    var scope: Any? = null

    override fun f(value: Any?, completion: Any?): Any? {
        return (o(completion as Continuation<Any?>, value) as GestureZoomLambda).q(Unit)
    }

    override fun o(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val copy = GestureZoomLambda(useBounds, onZoom, scaler, range, onPan, onRelease, scaleState, boundsState, offsetState, boundsCallback, completion)
        copy.scope = value
        return copy
    }

    override fun q(result: Any?): Any? {
        val coroutineScope = scope as AwaitPointerScope
        val suspended = COROUTINE_SUSPENDED
        var out: Any?
        when (label) {
            // States 0 and 1 share setup. State 0 starts the wait for the first down and returns
            // if suspended, while state 1 takes the down from result. Both then reset the
            // per-gesture fields before awaiting the next event.
            0, 1 -> {
                val down: Any?
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    scope = coroutineScope
                    label = 1
                    down = AwaitFirstDown.b(coroutineScope, this, 2)
                    if (down === suspended) return suspended
                } else {
                    ResultChecks.throwOnFailure(result)
                    down = result
                }
                anchor = down as PointerChange
                // Read once per gesture and compared against the single pointer's travel from the
                // anchor.
                baseDistance = coroutineScope.f().d()
                zoomScale = (scaleState.getValue() as Number).toFloat()
                zoomed = false
                boundsMode = false
                phase = 0
                threshold = 0f
                label = 2
                out = coroutineScope.a(PointerEventPass.Main, this)
                if (out === suspended) return suspended
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                out = result
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            val active = ArrayList<PointerChange>()
            val changes = (out as PointerEventChanges).a
            for (change in changes) {
                if (change.d) active.add(change)
            }
            // An event with no pressed pointer ends the loop; apart from suspension, that is the
            // loop's only exit.
            if (active.isEmpty()) break
            if (active.size >= 2) {
                boundsState.setValue(null)
                val distance = BoxedOffset.d(BoxedOffset.e(active[0].c, active[1].c))
                // Example: a first two-pointer event at distance 100 with scale 2 stores threshold
                // 100 and zoomScale 2. A later distance of 150 gives 1.5 × 2 = 3, while 300 would
                // give 6, which is clamped to 5.
                if (threshold == 0f) {
                    zoomScale = (scaleState.getValue() as Number).toFloat()
                    threshold = distance
                } else if (threshold > 0f) {
                    scaleState.setValue(((distance / threshold) * zoomScale).coerceIn(1f, 5f))
                }
                val points = ArrayList<BoxedOffset>()
                for (change in active) {
                    points.add(BoxedOffset(BoxedOffset.e(change.c, change.g)))
                }
                val iterator = points.iterator()
                // points has one entry per active change, and active holds at least 2 here, so
                // this throw is not reached in this branch.
                if (!iterator.hasNext()) throw UnsupportedOperationException("Empty collection can't be reduced.")
                var total = iterator.next().a
                while (iterator.hasNext()) total = BoxedOffset.f(total, iterator.next().a)
                val avg = BoxedOffset.b(active.size, total)
                offsetState.setValue(BoxedOffset(BoxedOffset.f((offsetState.getValue() as BoxedOffset).a, avg)))
                for (change in active) change.a()
                boundsMode = true
            } else if (boundsMode) {
                for (change in active) change.a()
            } else {
                val tracked = active.first()
                // Offsets are packed: x in the high 32 bits, y in the low 32 bits
                val position = tracked.c
                val start = anchor!!.c
                val distance = BoxedOffset.d(BoxedOffset.e(position, start))
                // The start fires once per gesture because phase stays 1 afterwards. So onZoom, or
                // the first boundsState write, happens only on the first event whose travel
                // exceeds baseDistance.
                if (phase == 0 && distance > baseDistance) {
                    if (useBounds) {
                        boundsState.setValue(
                            TextContext(
                                Float.intBitsToFloat((start shr 32).toInt()),
                                Float.intBitsToFloat((start and 4294967295L).toInt()),
                                Float.intBitsToFloat((position shr 32).toInt()),
                                Float.intBitsToFloat((position and 4294967295L).toInt())
                            )
                        )
                        zoomed = true
                    } else {
                        // range is divided by scaler.d() only when that value is positive; zero or
                        // negative leaves range unscaled, which avoids a division by zero.
                        onZoom.c(
                            scaler.e(Float.intBitsToFloat((start shr 32).toInt())),
                            scaler.f(Float.intBitsToFloat((start and 4294967295L).toInt())),
                            if (scaler.d() <= 0f) range else range / scaler.d()
                        )
                    }
                    phase = 1
                }
                // After the start, updates run only for events where BoxedOffset.c does not match
                // PositionChange.z(tracked, false) against 0L; a() is then called on that change.
                if (phase != 0 && !BoxedOffset.c(PositionChange.z(tracked, false), 0L)) {
                    if (zoomed) {
                        // min and max order the corners, so dragging up or left still gives a
                        // first corner no larger than the second. For example, anchor (50,80) and
                        // position (20,100) give (20,80,50,100).
                        boundsState.setValue(
                            TextContext(
                                min(Float.intBitsToFloat((start shr 32).toInt()), Float.intBitsToFloat((position shr 32).toInt())),
                                min(Float.intBitsToFloat((start and 4294967295L).toInt()), Float.intBitsToFloat((position and 4294967295L).toInt())),
                                max(Float.intBitsToFloat((start shr 32).toInt()), Float.intBitsToFloat((position shr 32).toInt())),
                                max(Float.intBitsToFloat((start and 4294967295L).toInt()), Float.intBitsToFloat((position and 4294967295L).toInt()))
                            )
                        )
                    } else {
                        val fromX = scaler.e(Float.intBitsToFloat((position shr 32).toInt()))
                        val fromY = scaler.f(Float.intBitsToFloat((position and 4294967295L).toInt()))
                        onPan.c(fromX, fromY, if (scaler.d() <= 0f) range else range / scaler.d())
                    }
                    tracked.a()
                }
            }
            // scope and label 2 are stored before awaiting, so a suspended wait resumes in state 2
            // with the event in result.
            scope = coroutineScope
            label = 2
            out = coroutineScope.a(PointerEventPass.Main, this)
            if (out === suspended) return suspended
        }
        // The TextContext reaches boundsCallback, in coordinates mapped through scaler.e and
        // scaler.f, only if both its f() and e() exceed 24; boundsState is cleared either way.
        if (zoomed) {
            val bounds = boundsState.getValue() as TextContext?
            if (bounds != null && bounds.f() > 24f && bounds.e() > 24f) {
                boundsCallback.i(
                    TextContext(
                        scaler.e(bounds.a),
                        scaler.f(bounds.b),
                        scaler.e(bounds.c),
                        scaler.f(bounds.d)
                    )
                )
            }
            boundsState.setValue(null)
        } else if (phase == 0 && !boundsMode) {
            val start = anchor!!.c
            onRelease.c(
                scaler.e(Float.intBitsToFloat((start shr 32).toInt())),
                scaler.f(Float.intBitsToFloat((start and 4294967295L).toInt())),
                if (scaler.d() <= 0f) range else range / scaler.d()
            )
        }
        return Unit
    }
}
