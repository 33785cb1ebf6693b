/*
 * Runs one of fourteen suspend bodies from a single resumable object, picked by variant: 0 to 12,
 * plus the else body that the pointer constructor selects with 13. invoke calls o to build a fresh
 * copy bound to the given continuation, then starts that copy with q(Unit). Depending on variant,
 * o may store invoke's first argument in the copy's capture0. q reads state to find where to
 * re-enter. Before each call that may return COROUTINE_SUSPENDED, a branch sets state and passes
 * the marker up; the same object's q later runs again with that call's result. Values needed after
 * a pause are saved in capture0 and capture1, while capture2 and capture3 stay fixed once
 * constructed.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.unit.IntRect
import androidx.navigation.NavBackStackEntry
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Message raised by the else branch of every variant in q, when state holds a value that variant
 * never assigns.
 */
private const val RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine"

/**
 * Suspend block shared by several call sites; [variant] selects which body runs,
 * the captures hold the values each body needs and [state] is the resume point.
 */
class SuspendWorker : CompiledSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0. Each body sets it before a call that may suspend, so the resume re-enters the
     * right branch. Any value a body does not expect ends in error(RESUME_BEFORE_INVOKE) and a
     * null result.
     */
    var state: Int = 0
    /**
     * Fixed per instance and copied forward by o. Any value outside 0 to 12 runs q's else body;
     * the pointer constructor uses 13 for it.
     */
    val variant: Int
    /**
     * Filled by o from invoke's argument for variants 0, 3, 4, 6, 7, 12 and the else body.
     * Variants 6, 8, 9, 10, 11 and 12 also use it as a save slot that must hold a value across a
     * suspension.
     */
    var capture0: Any? = null
    /**
     * Mutable because the pointer constructor assigns it after super. Variants 6, 9 and 10 also
     * overwrite it in q to keep scale, owner or action across a pause.
     */
    var capture1: Any? = null
    /**
     * Set once by a constructor and never reassigned, so every step of a run sees the same object
     * here.
     */
    val capture2: Any?
    val capture3: Any?

    constructor(
        scopeSource: PointerInputScope,
        handler: Function3<Any?, Any?, Any?, Any?>,
        callback: Function1<Any?, Any?>,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        // Keeps the callback in capture1 so that capture0 stays free for invoke's argument. o's
        // else branch calls this constructor again, so each copy keeps variant 13.
        variant = 13
        capture2 = scopeSource
        capture3 = handler
        capture1 = callback
    }

    /**
     * Leaves capture0 and capture1 null. o uses it for variants 6, 9 and 10; q's state 0 fills
     * those slots before the first pause, and for variant 6 o supplies capture0.
     */
    constructor(capture2: Any?, capture3: Any?, completion: Continuation<*>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.capture2 = capture2
        this.capture3 = capture3
    }

    /**
     * Leaves capture0 null. o then sets it from value for 0, 3, 4, 7 and 12, while 8 and 11 keep
     * it null until q stores their saved state there.
     */
    constructor(
        capture1: Any?,
        capture2: Any?,
        capture3: Any?,
        completion: Continuation<*>?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
    }

    /**
     * Takes all four slots. o uses it for variants 1, 2 and 5, whose bodies do not read invoke's
     * argument.
     */
    constructor(
        capture0: Any?,
        capture1: Any?,
        capture2: Any?,
        capture3: Any?,
        completion: Continuation<*>?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        this.capture0 = capture0
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
    }

    /**
     * p2 is the continuation and p1 the argument. This instance acts as a template: the work runs
     * on the copy from o, so the template's own state stays 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The cast holds because every branch of o builds a SuspendWorker. q(Unit) is the first
        // step, with state 0.
        val outcome = (o(p2 as Continuation<*>, p1) as SuspendWorker).q(Unit)
        // Variants 0 and 6 never complete normally.
        return if (variant == 0 || variant == 6) COROUTINE_SUSPENDED else outcome
    }

    /**
     * Builds the copy that actually runs, with state 0 and the given completion. Example: variant
     * 5 builds a variant 4 collector with upstream, shared and initial in capture1 to capture3.
     * Each time it is called with a SharingCommand, o yields a copy whose capture0 is that
     * command.
     */
    override fun o(completion: Continuation<*>, value: Any?): Continuation<*> {
        return when (variant) {
            0 -> SuspendWorker(capture1, capture2, capture3, completion, 0).also { it.capture0 = value }
            1 -> SuspendWorker(capture0, capture1, capture2, capture3, completion, 1)
            2 -> SuspendWorker(capture0, capture1, capture2, capture3, completion, 2)
            3 -> SuspendWorker(capture1, capture2, capture3, completion, 3).also { it.capture0 = value }
            4 -> SuspendWorker(capture1, capture2, capture3, completion, 4).also { it.capture0 = value }
            5 -> SuspendWorker(capture0, capture1, capture2, capture3, completion, 5)
            // capture1 is dropped because variant 6 makes a new scale holder in its state 0 and
            // stores it in capture1 itself.
            6 -> SuspendWorker(capture2, capture3, completion, 6).also { it.capture0 = value }
            7 -> SuspendWorker(capture1, capture2, capture3, completion, 7).also { it.capture0 = value }
            8 -> SuspendWorker(capture1, capture2, capture3, completion, 8)
            // Both start with capture0 and capture1 null. Their q fills the two slots in state 0
            // before calling mutex.d.
            9 -> SuspendWorker(capture2, capture3, completion, 9)
            10 -> SuspendWorker(capture2, capture3, completion, 10)
            11 -> SuspendWorker(capture1, capture2, capture3, completion, 11)
            12 -> SuspendWorker(capture1, capture2, capture3, completion, 12).also { it.capture0 = value }
            else -> SuspendWorker(
                capture2 as PointerInputScope,
                capture3 as Function3<Any?, Any?, Any?, Any?>,
                capture1 as Function1<Any?, Any?>,
                completion,
            ).also { it.capture0 = value }
        }
    }

    /**
     * result is the outcome of the call that last paused, or Unit on the first step. Each resume
     * passes it to ResultChecks.throwOnFailure before reading it. A branch returns
     * COROUTINE_SUSPENDED to pause, Unit when done, the body's own value for 9 and 12, or null
     * after error().
     */
    override fun q(result: Any?): Any? {
        when (variant) {
            // Runs a FoundationSuspendLambda of variant 0 through SuspendBridges.u. Whether that
            // returns at once or resumes in state 1, control then reaches
            // Unreachable.nothingReturned(); this branch has no path that returns Unit.
            0 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = FoundationSuspendLambda(
                            capture0 as PlatformTextInputSessionScope,
                            capture1 as Function1<Any?, Any?>,
                            capture2 as t6,
                            capture3 as pt0,
                            null,
                            0,
                        )
                        // Set before the call so that a resume enters case 1 and only checks
                        // result.
                        state = 1
                        if (SuspendBridges.u(block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        error(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                Unreachable.nothingReturned()
                return null
            }
            // capture0 is the target value, capture1 the animatable handle, capture2 holds the
            // animation spec and capture3 the optional end callback.
            1 -> {
                val target = capture0
                val handle = capture1 as AnimatableRef
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // When the target already equals handle.e's value, AnimatableRef.a is skipped and the
                        // callback is not called.
                        if (target == handle.e.getValue()) {
                            return Unit
                        }
                        // The spec is read from its state holder when the call is made, not when
                        // the worker was built, so the current spec is used.
                        val value = (capture2 as MutableValueState).getValue() as AnimationSpec<Any?>
                        // On resume, case 1 only checks result and then falls through to the
                        // callback step shared with the direct path.
                        state = 1
                        if (AnimatableRef.a(handle, target, value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        error(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                // The callback is read after AnimatableRef.a finishes and may be null. In that case only Unit
                // is returned.
                val callback = (capture3 as MutableValueState).getValue() as Function1<Any?, Any?>?
                if (callback != null) {
                    // The callback receives whatever handle.d() returns once AnimatableRef.a is
                    // done.
                    callback.invoke(handle.d())
                }
                return Unit
            }
            // Calls capture.a with the session and converted bounds. The IntRect it yields, either
            // at once or as the resumed result, is passed through PositionChange.F to the Consumer
            // in capture3.
            2 -> {
                val captured: Any?
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val capture = capture0 as ComposeScrollCaptureCallback
                        val session = capture1 as ScrollCaptureSession
                        val rect = capture2 as Rect
                        // The platform Rect is copied field by field into a IntRect in left, top,
                        // right, bottom order.
                        val bounds = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                        state = 1
                        // captured gets the direct return value. When it is not the pause marker,
                        // it flows straight to the Consumer without a second step.
                        captured = capture.a(session, bounds, this)
                        if (captured === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // After a pause, the IntRect arrives as result and takes the same path as a
                    // direct return.
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        captured = result
                    }
                    else -> {
                        error(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                (capture3 as Consumer<Any?>).accept(PositionChange.F(captured as IntRect))
                return Unit
            }
            // Resets owner.A and owner.x on all three exits: normal, CancellationException and any
            // other Throwable. signal.a gets the exception only for a cancellation and null
            // otherwise.
            3 -> {
                val owner = capture1 as ContentInViewNode
                val signal = owner.v
                var job: Job? = null
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // job is taken only in state 0. On resume it stays null, but by then it
                        // has already been passed into the block.
                        job = SuspendBridges.D((capture0 as CoroutineScope).coroutineContext)
                    }
                    1 -> {}
                    else -> {
                        error(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                try {
                    // The first run and the resume share one try, so that both fall under the same
                    // catch handlers that reset owner.
                    if (state == 0) {
                        owner.A = true
                        val mutex = owner.s
                        val block = FoundationSuspendLambda(capture2 as UpdatableAnimation, owner, capture3 as ph, job, null, 3)
                        // Set before mutex.f so that a resume takes the else path, which checks
                        // result before signal.b.
                        state = 1
                        if (mutex.f(MutatePriority.Default, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    // Reached only when mutex.f finished without throwing, directly or after a
                    // resume. The reset steps below then follow.
                    signal.b()
                } catch (e: CancellationException) {
                    // In all three exits the same order holds: owner.A cleared, signal.a called,
                    // owner.x cleared.
                    owner.A = false
                    signal.a(e)
                    owner.x = false
                    throw e
                } catch (e: Throwable) {
                    owner.A = false
                    signal.a(null)
                    owner.x = false
                    throw e
                }
                // Normal completion repeats the reset of the failure paths, with null passed to
                // signal.a.
                owner.A = false
                signal.a(null)
                owner.x = false
                return Unit
            }
            // capture0 is the command chosen by o, capture1 the upstream flow, capture2 the shared
            // state and capture3 the initial value.
            4 -> {
                val shared = capture2 as SharingStateFlow
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Ordinal 0 collects upstream into shared, 1 does nothing and 2 resets
                        // shared to initial. Any other ordinal falls through to Unreachable.noWhenBranchMatched().
                        when ((capture0 as SharingCommand).ordinal) {
                            0 -> {
                                // Collecting into shared is the only command that can pause. Its
                                // resume, in state 1, returns Unit.
                                val upstream = capture1 as Flow<Any?>
                                state = 1
                                if (upstream.a(shared, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                return Unit
                            }
                            1 -> return Unit
                            2 -> {
                                val initial = capture3 as Float?
                                if ((initial as Any?) === NoValue.R) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                // Writes initial back through shared.i with null as the first
                                // argument.
                                shared.i(null, initial)
                                return Unit
                            }
                        }
                        // Reached only for an ordinal not handled by the when above.
                        Unreachable.noWhenBranchMatched()
                        return null
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        error(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
            }
            // capture0 is the SharingStarted strategy, capture1 the upstream, capture2 the shared
            // state and capture3 the initial value, which is passed to the variant 4 collector.
            5 -> {
                val upstream = capture1 as Flow<Any?>
                val shared = capture2 as SharingStateFlow
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val started = capture0 as SharingStarted
                        // SharingStarted.Eagerly collects upstream at once. SharingStarted.Lazily first waits via subscriptionCount
                        // and firstSubscriber, then collects in state 3. Any other value goes
                        // through the command flow handled by variant 4.
                        if (started === SharingStarted.Eagerly) {
                            state = 1
                            if (upstream.a(shared, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        if (started !== SharingStarted.Lazily) {
                            // The same shared.g() source feeds both the command path and the wait
                            // used by the Lazily path below.
                            val subscriptionCount = shared.g()
                            val commands = WhileSubscribedBlock(started, null)
                            val context = EmptyCoroutineContext
                            val overflow = BufferOverflow.SUSPEND
                            val commandFlow = TransformLatestFlow(commands, subscriptionCount, context, -2, overflow)
                            // Commands from the started strategy pass through DropWhileFlow and
                            // are de-duplicated, so an identical command in a row does not restart
                            // the collector.
                            val distinctCommands = DropWhileFlow(commandFlow, NotStartPredicate(2, null, 2), 2).distinctUntilChanged().distinctUntilChanged()
                            // Variant 4 reads its capture0 as a SharingCommand, and its o copies take that
                            // capture0 from the value passed in. So each command handed to this
                            // collector picks which variant 4 branch runs.
                            val collector = SuspendWorker(upstream, shared, capture3 as Float?, null, 4)
                            // Set before the collection so that its resume, in case 3 or 4, only
                            // checks result and returns Unit.
                            state = 4
                            val latest = MapLatestTransform(collector, null)
                            // Each command goes into MapLatestTransform around the variant 4
                            // collector, and the result is collected with NopCollector.d. This
                            // body returns only when that collection returns.
                            val outcome = TransformLatestFlow(latest, distinctCommands, context, -2, overflow).buffer(0).a(NopCollector.d, this)
                            if (outcome === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        val subscriptionCount = shared.g()
                        val firstSubscriber = PositiveCountPredicate(2, null)
                        // After the wait, case 2 only checks result and then falls through to the
                        // collection at the end of the branch.
                        state = 2
                        // Once SuspendBridges.z returns, the code falls through to the collection below,
                        // which resumes as state 3.
                        if (SuspendBridges.z(subscriptionCount, firstSubscriber, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    2 -> ResultChecks.throwOnFailure(result)
                    // Both finishing states, for the Lazily collection and the command path, end
                    // the same way.
                    3, 4 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        error(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                // Shared by the Lazily path, directly or after its state 2 resume. It sets state 3
                // so the collection's resume returns Unit.
                state = 3
                if (upstream.a(shared, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            6 -> {
                // On a resume, scope and scale are restored from capture0 and capture1, because
                // locals are lost when the body pauses.
                val scope: CoroutineScope
                val scale: Ref.FloatRef
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = capture0 as CoroutineScope
                        // scale.element starts at 1.0f, so the first pass runs a frame without waiting.
                        scale = Ref.FloatRef()
                        scale.element = 1.0f
                    }
                    1 -> {
                        scale = capture1 as Ref.FloatRef
                        scope = capture0 as CoroutineScope
                        ResultChecks.throwOnFailure(result)
                        // After a frame resumes in state 1, a scale of 0 leads to a wait on a
                        // snapshot flow of the duration scale before the loop runs again.
                        if (scale.element == 0.0f) {
                            val resumed = SnapshotReaderFlow(SnapshotReaderBlock(DurationScaleReader(scope, 9), null), 1)
                            val nonZero = PositiveScalePredicate(2, null)
                            // Saved before state 2 so the state 2 resume can restore both.
                            capture0 = scope
                            capture1 = scale
                            state = 2
                            if (SuspendBridges.z(resumed, nonZero, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    2 -> {
                        scale = capture1 as Ref.FloatRef
                        scope = capture0 as CoroutineScope
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        error(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                // Each pass builds a new InfiniteTransitionFrame over the same scale holder, so
                // the frame can change scale.element and the checks after it see the change.
                while (true) {
                    val frame = InfiniteTransitionFrame(capture2 as MutableValueState, capture3 as InfiniteTransition, scale, scope, 1)
                    // Saved on each pass because the frame call below may pause and resume in
                    // state 1.
                    capture0 = scope
                    capture1 = scale
                    state = 1
                    // This is the only way out of the loop. Without an InfiniteAnimationPolicy element in the
                    // context, the body keeps running frames and never returns normally.
                    if (context[InfiniteAnimationPolicy.Key] != null) {
                        // After Unreachable.nothingReturned(), break leads to the final return
                        // null.
                        Unreachable.nothingReturned()
                        break
                    }
                    // The frame is run through ComposeStatics.q(context).l. A pause here resumes
                    // in state 1, which re-checks scale before the loop continues.
                    if (ComposeStatics.q(context).l(frame, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // After a frame that leaves scale.element at 0, the loop suspends in state 2 on
                    // SuspendBridges.z before building the next frame.
                    if (scale.element == 0.0f) {
                        val resumed = SnapshotReaderFlow(SnapshotReaderBlock(DurationScaleReader(scope, 9), null), 1)
                        val nonZero = PositiveScalePredicate(2, null)
                        capture0 = scope
                        capture1 = scale
                        state = 2
                        if (SuspendBridges.z(resumed, nonZero, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Reached only through the break for an InfiniteAnimationPolicy in the context.
                return null
            }
            // If the animator's current value differs from target, it runs SeekAnimateBlock
            // through MutatorBridge.a with animator.e. Otherwise it animates progress from its
            // value to 0 with a tween.
            7 -> {
                val target = capture2 as NavBackStackEntry
                val animator = capture1 as SeekableTransition
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = capture0 as CoroutineScope
                        val current = animator.c
                        val progress = animator.h
                        if (current.getValue() != target) {
                            state = 1
                            val spec = animator.e
                            // With a null animator.e, no call is made and Unit is returned even
                            // though state was already set to 1.
                            if (spec != null &&
                                MutatorBridge.a(animator.k, SeekAnimateBlock(spec, animator, target, null), this) === COROUTINE_SUSPENDED
                            ) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        // The duration state's value is divided by 1,000,000 with Long division.
                        // For example, 300,000,000 becomes 300.
                        val durationMillis = ((capture3 as TransitionDuration).l.getValue() as Number).toLong() / 1000000L
                        val from = progress.g()
                        // The tween length is proportional to progress. For example, progress 0.5
                        // with 300 gives tween(150), and progress 0 gives tween(0).
                        val animationSpec = tween<Any?>((progress.g() * durationMillis).toInt())
                        val block = PredictiveBackAnimate(scope, animator, target, 3)
                        state = 2
                        // Passes from and 0.0f as the two values, PredictiveBackAnimate as the
                        // block, and 4 as the last argument. A non-pause return ends the body with
                        // Unit.
                        if (AnimateDefaults.d(from, 0.0f, animationSpec, block, this, 4) !== COROUTINE_SUSPENDED) {
                            return Unit
                        }
                        return COROUTINE_SUSPENDED
                    }
                    // Both the seek path and the tween path finish here after a pause.
                    1, 2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        error(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
            }
            // Gives the handler in capture2 a flow over the back-event channel and requires that
            // the handler collected it before the body ends.
            8 -> {
                val collected: Ref.BooleanRef
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // When BackCallback.a is false, the handler is never invoked and the body
                        // ends at once with Unit.
                        if (!(capture1 as BackCallback).a) {
                            return Unit
                        }
                        collected = Ref.BooleanRef()
                        val handler = capture2 as Function2<Any?, Any?, Any?>
                        val channel = (capture3 as OnBackInstance).c as ReceiveChannel<Any?>
                        // The channel flow is wrapped in OnCompletionFlow with MarkCompleted over
                        // collected, so that completion of the flow can set the flag read below.
                        val progress = OnCompletionFlow(ChannelAsFlow(channel, true), MarkCompleted(collected, null, 0))
                        // Saved so that the state 1 resume can read the flag after the handler
                        // returns.
                        capture0 = collected
                        state = 1
                        if (handler.invoke(progress, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        collected = capture0 as Ref.BooleanRef
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        error(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                // The handler must have collected the progress flow, which collected.element records.
                // Returning without doing so ends in error().
                if (collected.element) {
                    return Unit
                }
                error("You must collect the progress flow")
                return null
            }
            // Runs between mutex.d and mutex.f(null): it reuses owner.f when it exists and is not
            // destroyed, or else creates a classifier under TimeoutBridge.S with 300. After the
            // mutex is released, ClassificationBlock runs under TimeoutBridge.S with 200.
            9 -> {
                val mutex: MutexBridge
                var classifier: TextClassifier? = null
                when (state) {
                    0, 1 -> {
                        val owner: TextClassificationHolder
                        if (state == 0) {
                            ResultChecks.throwOnFailure(result)
                            owner = capture2 as TextClassificationHolder
                            // The mutex comes from owner.e and is saved in capture0, so that the
                            // state 1 and state 2 resumes can call mutex.f(null).
                            mutex = owner.e
                            capture0 = mutex
                            capture1 = owner
                            state = 1
                            if (mutex.d(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            owner = capture1 as TextClassificationHolder
                            mutex = capture0 as MutexBridge
                            ResultChecks.throwOnFailure(result)
                        }
                        try {
                            classifier = owner.f
                            // A null or destroyed classifier is replaced. Otherwise the stored one
                            // goes straight to the release step.
                            if (classifier == null || classifier.isDestroyed) {
                                val create = ClassificationSessionBlock(owner, null, 1)
                                capture0 = mutex
                                // owner is no longer needed after creation, so only the mutex is
                                // kept for state 2.
                                capture1 = null
                                state = 2
                                val created = TimeoutBridge.S(300L, create, this)
                                if (created === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                // The created value is cast as nullable, so a null result is
                                // passed on to ClassificationBlock as is.
                                classifier = created as TextClassifier?
                            }
                        } catch (e: Throwable) {
                            // A throw after mutex.d still reaches mutex.f(null) before the
                            // exception propagates.
                            mutex.f(null)
                            throw e
                        }
                    }
                    2 -> {
                        mutex = capture0 as MutexBridge
                        try {
                            ResultChecks.throwOnFailure(result)
                            // The classifier created after a pause arrives as result and follows
                            // the same release path.
                            classifier = result as TextClassifier?
                        } catch (e: Throwable) {
                            mutex.f(null)
                            throw e
                        }
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        // The final step returns the ClassificationBlock outcome unchanged.
                        return result
                    }
                    else -> {
                        error(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                mutex.f(null)
                val block = ClassificationBlock(classifier, capture3 as Function2<Any?, Any?, Any?>, null, 23)
                // Both slots are cleared because the state 3 resume reads only result.
                capture0 = null
                capture1 = null
                state = 3
                // The call's return value is handed back directly, so it either completes the body
                // or passes COROUTINE_SUSPENDED up.
                return TimeoutBridge.S(200L, block, this)
            }
            // Runs the action from capture3, wrapped in RepeatOnLifecycleBlock through
            // SuspendBridges.u, between mutex.d and mutex.f(null) on the mutex from capture2.
            10 -> {
                val mutex: MutexBridge
                when (state) {
                    0, 1 -> {
                        val action: suspend CoroutineScope.() -> Unit
                        if (state == 0) {
                            ResultChecks.throwOnFailure(result)
                            mutex = capture2 as MutexBridge
                            action = capture3 as suspend CoroutineScope.() -> Unit
                            capture0 = mutex
                            // The action is saved in capture1 so that a resume in state 1 can
                            // rebuild the block.
                            capture1 = action
                            state = 1
                            if (mutex.d(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            action = capture1 as suspend CoroutineScope.() -> Unit
                            mutex = capture0 as MutexBridge
                            ResultChecks.throwOnFailure(result)
                        }
                        try {
                            val block = RepeatOnLifecycleBlock(action, null, 2)
                            capture0 = mutex
                            // The action is dropped once the block is built, so only the mutex is
                            // kept for state 2.
                            capture1 = null
                            state = 2
                            if (SuspendBridges.u(block, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // A throw from the block, directly or on resume in state 2, calls
                            // mutex.f(null) before it propagates.
                            mutex.f(null)
                            throw e
                        }
                    }
                    2 -> {
                        mutex = capture0 as MutexBridge
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            mutex.f(null)
                            throw e
                        }
                    }
                    else -> {
                        error(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                // The normal path calls mutex.f(null) as well, so each exit after the try releases
                // through the same call.
                mutex.f(null)
                return Unit
            }
            // Shows a loading state, runs the scan, keeps only items whose area matches the filter
            // and publishes a loaded state. Any non-cancellation Exception, or an empty result,
            // restores the previous state through uiState.h.
            11 -> {
                val request = capture2 as ScanRequest
                val model = capture1 as ScanViewModel
                val previous: ScanState
                var response: Any? = null
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        previous = model.uiState.getValue() as ScanState
                        val uiState = model.uiState
                        // Only a loaded previous state passes its image on, so the loading state
                        // shows it. Any other previous state gives a null image.
                        val loaded = if (previous is ScanLoadedState) previous else null
                        val image: ImageBitmap? = loaded?.image
                        uiState.i(null, ScanLoadingState(image))
                        try {
                            val engine = model.engineSource.engine()
                            val enabledTypes = model.preferences.enabledTypes
                            // previous is saved in capture0 because every failure path after a
                            // pause must restore it.
                            capture0 = previous
                            state = 1
                            // The engine call from ScanEngine.start passes through
                            // SuspendBridges.K. A pause resumes in state 1, where the same catch
                            // rules apply to result.
                            response = SuspendBridges.K(ScanEngine.start(engine, request, enabledTypes), this)
                            if (response === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            model.uiState.h(previous)
                            return Unit
                        }
                    }
                    1 -> {
                        previous = capture0 as ScanState
                        try {
                            ResultChecks.throwOnFailure(result)
                            response = result
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            model.uiState.h(previous)
                            return Unit
                        }
                    }
                    else -> {
                        error(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                val scan: ScanResult
                try {
                    // A response that is not a ScanResult fails the cast and restores the previous
                    // state like an engine error.
                    scan = response as ScanResult
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    model.uiState.h(previous)
                    return Unit
                }
                val filter = capture3 as ScanFilter
                // Items are kept in their original order. For example, with items a, b and c where
                // only b matches the filter, list is [b].
                val list = ArrayList<Any?>()
                for (item in scan.items) {
                    if ((item as ScanItem).area.matches(filter)) {
                        list.add(item)
                    }
                }
                // The filtered result keeps the original width, height and elapsed values, so only
                // the item list differs.
                val filtered = ScanResult(list, scan.width, scan.height, scan.elapsed)
                // When no item matches, the previous state is restored and model.resultIndex keeps
                // its old value.
                if (list.isEmpty()) {
                    model.uiState.h(previous)
                    return Unit
                }
                val index = ResultIndex(filtered)
                // resultIndex is replaced only on a non-empty result, before the new state is
                // published.
                model.resultIndex = index
                val uiState = model.uiState
                val image = request.bitmap.asImageBitmap()
                val selection = index.selection()
                val loaded = if (previous is ScanLoadedState) previous else null
                // A previous loaded state keeps its display mode. From any other state,
                // DisplayMode.Line is used.
                val displayMode = loaded?.displayMode ?: DisplayMode.Line
                // Rows come from index.rows for the index's selection and are grouped by
                // RowGrouper.group.
                val rows = RowGrouper.group(index.rows(index.selection()))
                val next = ScanLoadedState(image, filtered, selection, displayMode, rows, false, false, 480)
                uiState.i(null, next)
                return Unit
            }
            // Puts a new SessionMutexSession into the AtomicReference and calls SuspendBridges.q
            // on the replaced entry's a before running the block. The slot is then cleared on
            // every exit that follows.
            12 -> {
                val reference = capture2 as AtomicReference<Any?>
                val entry: SessionMutexSession
                var outcome: Any? = null
                when (state) {
                    0, 1 -> {
                        if (state == 0) {
                            ResultChecks.throwOnFailure(result)
                            val scope = capture0 as CoroutineScope
                            val job = SuspendBridges.D(scope.coroutineContext)
                            // The value stored with the session comes from calling capture1 with
                            // the scope.
                            val value = (capture1 as Function1<Any?, Any?>).invoke(scope)
                            entry = SessionMutexSession(job, value)
                            // getAndSet installs the new entry first, so a later call sees this
                            // one as its previous.
                            val previous = reference.getAndSet(entry) as SessionMutexSession?
                            if (previous != null) {
                                capture0 = entry
                                state = 1
                                // Only when an earlier entry existed. entry is saved so that the
                                // state 1 resume can go on to the block.
                                if (SuspendBridges.q(previous.a, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        } else {
                            entry = capture0 as SessionMutexSession
                            ResultChecks.throwOnFailure(result)
                        }
                        try {
                            val block = capture3 as Function2<Any?, Any?, Any?>
                            val value = entry.b
                            capture0 = entry
                            state = 2
                            // The block gets entry.b and its return value becomes the body's
                            // result, either directly or through the state 2 resume.
                            outcome = block.invoke(value, this)
                            if (outcome === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // The clearing loop stops once compareAndSet succeeds or the slot
                            // holds some other object. It runs before the throw, so a failed block
                            // does not stay in the slot.
                            while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                            }
                            throw e
                        }
                    }
                    2 -> {
                        entry = capture0 as SessionMutexSession
                        try {
                            ResultChecks.throwOnFailure(result)
                            outcome = result
                        } catch (e: Throwable) {
                            // Same clearing rule on a failure reported by the resumed block.
                            while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                            }
                            throw e
                        }
                    }
                    else -> {
                        error(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
                // Clear the slot only if no newer entry replaced ours.
                while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                }
                // Returns the block's value as is, which may be any object.
                return outcome
            }
            else -> {
                // Builds a PressGestureScope over the pointer scope and runs a TapAndPressBlock
                // with the coroutine scope, handler, callback and that press scope.
                val scopeSource = capture2 as PointerInputScope
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = capture0 as CoroutineScope
                        // The press scope is built from the same scopeSource that is passed to
                        // SuspendBridges.l below.
                        val pressScope = PressGestureScope(scopeSource)
                        val handler = capture3 as Function3<Any?, Any?, Any?, Any?>
                        val callback = capture1 as Function1<Any?, Any?>
                        val block = TapAndPressBlock(scope, handler, callback, pressScope, null)
                        state = 1
                        // Runs the block through SuspendBridges.l with scopeSource. The copy's state 1 resume
                        // only returns Unit.
                        if (SuspendBridges.l(scopeSource, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        // The copy ends here after SuspendBridges.l resumes, with Unit and no
                        // further work.
                        return Unit
                    }
                    else -> {
                        error(RESUME_BEFORE_INVOKE)
                        return null
                    }
                }
            }
        }
    }
}
