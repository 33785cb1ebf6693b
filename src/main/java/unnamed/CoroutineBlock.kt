/*
 * Runs about thirty small suspending blocks from one class, with caseIndex choosing which block a
 * given instance runs. invoke builds a fresh instance through create and starts it by calling
 * invokeSuspend with Unit. invokeSuspend branches first on caseIndex and then on label, which
 * records where to resume. Before each suspending call a branch sets label to its next state; if
 * the callee suspends, the branch returns COROUTINE_SUSPENDED, and the later resume re-enters that
 * state with the callee's outcome in result. savedValue serves as the block's receiver and also as
 * the slot that keeps a local value alive across a suspension.
 */
package unnamed

import android.view.textclassifier.TextClassifier

import com.cytanor.app.MainActivity

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * savedValue holds either a captured value or the receiver passed to create, and some branches
 * overwrite it to keep a value across suspensions. argument is the fixed captured input each
 * branch casts to its own type. caseIndex is fixed per instance and picks the branch in both
 * create and invokeSuspend.
 */
class CoroutineBlock
  (var savedValue: Any?, val argument: Any?, completion: Continuation<Any?>?, val caseIndex: Int): SuspendingLambda(2, completion), TwoArgFunction {
    // Resume point inside the selected branch. It is 0 on first entry and is set just before each
    // suspending call. A value that the branch does not handle ends in the "resume before invoke"
    // failure.
    var label: Int = 0

    // Leaves savedValue null, so create can fill it from the receiver right after construction, or
    // leave it null as case 26 does.
    constructor(argument: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(null, argument, completion, caseIndex)

    // p1 is the receiver and p2 the continuation. A new instance from create gives every call its
    // own label and savedValue, so concurrent or repeated calls never share a resume point. Unit
    // stands in as the initial result, which each branch's first state passes to throwOnFailure.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when( caseIndex ) {
            // These blocks never complete normally, so the caller always sees a suspension.
            3, 10, 17 -> {
                (create(p2 as Continuation<Any?>?, p1) as CoroutineBlock).invokeSuspend(Unit)
                return SuspendState.COROUTINE_SUSPENDED
            }
        }
        return (create(p2 as Continuation<Any?>?, p1) as CoroutineBlock).invokeSuspend(Unit)
    }
    // p1 is the continuation and p2 the receiver. Cases 0-2, 5, 8-10, 12, 14-18, 21-23, 25, 27, 28
    // and the default keep the captured savedValue and ignore p2. Cases 3, 4, 6, 7, 11, 13, 19, 20
    // and 24 store p2 as savedValue instead. Any caseIndex outside 0..28 is rebuilt as 29, which
    // invokeSuspend handles in its else branch.
    override fun create(p1: Continuation<Any?>?, p2: Any?): Continuation<Any?> {
        when( caseIndex ) {
            0 -> return CoroutineBlock(savedValue, argument, p1, 0)
            1 -> return CoroutineBlock(savedValue, argument, p1, 1)
            2 -> return CoroutineBlock(savedValue, argument, p1, 2)
            3 -> {
                // Receiver-bound form: the copy keeps argument but takes the receiver passed to
                // invoke as savedValue, so case 3 reads its SessionScope from the caller.
                val coroutineBlock = CoroutineBlock(argument, p1, 3)
                coroutineBlock.savedValue = p2
                return coroutineBlock
            }
            4 -> {
                val selectionChanged = CoroutineBlock(argument, p1, 4)
                selectionChanged.savedValue = p2
                return selectionChanged
            }
            5 -> return CoroutineBlock(savedValue, argument, p1, 5)
            6 -> {
                val eyeMoving = CoroutineBlock(argument, p1, 6)
                eyeMoving.savedValue = p2
                return eyeMoving
            }
            7 -> {
                val play = CoroutineBlock(argument, p1, 7)
                play.savedValue = p2
                return play
            }
            8 -> return CoroutineBlock(savedValue, argument, p1, 8)
            9 -> return CoroutineBlock(savedValue, argument, p1, 9)
            10 -> return CoroutineBlock(savedValue, argument, p1, 10)
            11 -> {
                val uploadEye = CoroutineBlock(argument, p1, 11)
                uploadEye.savedValue = p2
                return uploadEye
            }
            12 -> return CoroutineBlock(savedValue, argument, p1, 12)
            13 -> {
                val mod = CoroutineBlock(argument, p1, 13)
                mod.savedValue = p2
                return mod
            }
            14 -> return CoroutineBlock(savedValue, argument, p1, 14)

            15 -> return CoroutineBlock(savedValue, argument, p1, 15)

            16 -> return CoroutineBlock(savedValue, argument, p1, 16)

            17 -> return CoroutineBlock(savedValue, argument, p1, 17)

            18 -> return CoroutineBlock(savedValue, argument, p1, 18)

            19 -> {
                val backProcessing = CoroutineBlock(argument, p1, 19)
                backProcessing.savedValue = p2
                return backProcessing
            }
            20 -> {
                val backProcessingRemove = CoroutineBlock(argument, p1, 20)
                backProcessingRemove.savedValue = p2
                return backProcessingRemove
            }
            21 -> return CoroutineBlock(savedValue, argument, p1, 21)

            22 -> return CoroutineBlock(savedValue, argument, p1, 22)

            23 -> return CoroutineBlock(savedValue, argument, p1, 23)

            24 -> {
                val zoomState = CoroutineBlock(argument, p1, 24)
                zoomState.savedValue = p2
                return zoomState
            }
            25 -> return CoroutineBlock(savedValue, argument, p1, 25)
            26 -> {
                // Unlike the other cases, savedValue is neither copied nor taken from p2, so it
                // starts null. Case 26 only reads savedValue after storing the handler in it
                // before a receive.
                val cvVrCameraCoroutine = CoroutineBlock(argument, p1, 26)
                return cvVrCameraCoroutine
            }
            27 -> return CoroutineBlock(savedValue, argument, p1, 27)
            28 -> return CoroutineBlock(savedValue, argument, p1, 28)
            else -> { return CoroutineBlock(savedValue, argument, p1, 29) }

        }
    }
    // result carries what the last suspending call produced, or a failure that throwOnFailure
    // rethrows, so an exception in the awaited call surfaces inside the branch at the state that
    // awaited it. A branch returns COROUTINE_SUSPENDED while it is waiting and returns its value
    // when it finishes.
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = SuspendState.COROUTINE_SUSPENDED
        val unit = Unit
        // Read once per entry and used by cases 2 and 4 to find the frame clock and, in case 4,
        // the blocking key.
        val context = this.context
        when( caseIndex ) {
            // Emits the captured interaction into the source held in savedValue. The branch
            // finishes with Unit once the emit completes, either straight away or after a resume
            // at label 1.
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val source = savedValue as MutableInteractionSource
                        val interaction = argument as Interaction
                        label = 1
                        if (source.emit(interaction, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        // Any label other than 0 or 1 means this instance was resumed without
                        // going through invoke; the branch returns null after the failure call.
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Same emit sequence as case 0, with a separate caseIndex so each call site has its
            // own instance shape.
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val source = savedValue as MutableInteractionSource
                        val interaction = argument as Interaction
                        label = 1
                        if (source.emit(interaction, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Waits for one frame first, then forwards an event flow from the savedValue holder
            // into the collector in argument. If eventFlow() gives null, the branch ends with Unit
            // right after the frame and nothing is collected.
            2 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The callback is wrapped in an adapter and run on the next frame of the
                        // clock that FrameClocks finds in this coroutine's context.
                        val callback = FrameCallback(3)
                        label = 1
                        if (FrameClocks.of(context).runOnFrame(FrameCallbackAdapter(callback, 1), this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    // Label 2 is the collecting state. This branch treats the collection as never
                    // returning a value, so a resume here goes to Unreachable.nothingReturned
                    // after rethrowing any failure.
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        Unreachable.nothingReturned()
                        return null
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val flow = (savedValue as EventSourceHolder).eventFlow() ?: return unit
                val collector = ForwardingCollector(argument as FlowCollector<Any?>, 0)
                // Set before collect so that a resume from the collection lands in state 2 and not
                // in the frame state.
                label = 2
                SharedEventFlow.collect(flow as SharedEventFlow, collector, this)
                // The branch returns the suspended marker whatever collect returns. It can only
                // leave this state through a resume at label 2 or an exception.
                return coroutineSuspended
            }
            // Starts the controller's session, publishes a handle for it, and then suspends on a
            // cancellable waiter that nothing in this branch resumes. The block therefore stays
            // suspended until it is cancelled. At that point the CancelHandler built from the
            // scope and controller runs.
            3 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = savedValue as SessionScope
                        val controller = argument as SessionController
                        // Stored again so that the scope stays reachable from this instance while
                        // the branch is suspended at label 1.
                        savedValue = scope
                        label = 1
                        val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                        // Cancellability is set up before the session starts. The cancel handler
                        // is registered after the handle is published, so cancellation always
                        // finds the handle in holder.current.
                        waiter.initCancellability()
                        val holder = controller.holder
                        val session = holder.session
                        session.start()
                        // The handle pairs the holder with the session just started and replaces
                        // whatever holder.current held before.
                        val handle = SessionHandle(holder, session)
                        holder.current.set(handle)
                        waiter.invokeOnCancellation(CancelHandler(3, scope, controller))
                        if (waiter.getResult() === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A resume at label 1 without an exception is treated as impossible, since this
                // block only ends by cancellation.
                Unreachable.nothingReturned()
                return null
            }
            // Keeps a popup aligned to its anchor view for as long as the scope in savedValue is
            // active. On each frame it reads the anchor's screen location and repositions only
            // when the location has changed.
            4 -> {
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = savedValue as CoroutineScope
                    }
                    // A resume after a frame wait performs the same location check as the loop
                    // body, then falls into the loop to wait for the next frame.
                    1 -> {
                        scope = savedValue as CoroutineScope
                        ResultChecks.throwOnFailure(result)
                        val positioner = argument as PopupPositioner
                        // locationBuffer is reused in place. The old x and y are copied out before
                        // getLocationOnScreen overwrites it. For example, a previous value of
                        // (100, 200) and a new value of (100, 240) differ in y, so updatePosition
                        // runs; an equal pair skips it.
                        val location = positioner.locationBuffer
                        val previousX = location[0]
                        val previousY = location[1]
                        positioner.anchorView.getLocationOnScreen(location)
                        if (previousX != location[0] || previousY != location[1]) {
                            positioner.updatePosition()
                        }
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Re-check the anchor position on every frame while the scope is active.
                while (true) {
                    // This is the only normal exit: the branch returns Unit once the scope is no
                    // longer active, and it checks before every frame wait.
                    if (!CoroutineHelpers.isScopeActive(scope)) return unit
                    val frameCallback = EmptyFrameCallback.INSTANCE
                    savedValue = scope
                    label = 1
                    // A context carrying BLOCKING_KEY is not supported for frame waiting. The
                    // branch calls Unreachable.unsupported and leaves the loop, which makes the
                    // block return null.
                    if (context.get(ContextKeys.BLOCKING_KEY) != null) {
                        Unreachable.unsupported()
                        break
                    }
                    // EmptyFrameCallback only marks the next frame. The location comparison after
                    // the wait does the real work.
                    if (FrameClocks.of(context).runOnFrame(frameCallback, this) === coroutineSuspended) return coroutineSuspended
                    val positioner = argument as PopupPositioner
                    val location = positioner.locationBuffer
                    val previousX = location[0]
                    val previousY = location[1]
                    positioner.anchorView.getLocationOnScreen(location)
                    if (previousX == location[0] && previousY == location[1]) {
                        continue
                    }
                    positioner.updatePosition()
                }
                return null
            }
            // Passes the request in argument to TargetRequests for the holder in savedValue and
            // returns Unit once the request call completes.
            5 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val holder = savedValue as TargetHolder
                        val request = argument as TargetRequest
                        label = 1
                        if (TargetRequests.request(holder, request, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Runs the runner in argument against the RunScope receiver and finishes with Unit
            // when run returns.
            6 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = savedValue as RunScope
                        val runner = argument as ScopedRunner
                        label = 1
                        if (runner.run(scope, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Runs the action in argument against the ActionScope receiver and finishes with Unit
            // when perform returns.
            7 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = savedValue as ActionScope
                        val action = argument as ScopedAction
                        label = 1
                        if (action.perform(scope, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Animates the dismiss offset back to zero, then hides the content and runs the
            // Runnable in argument. The Runnable runs only after the animation finishes and the
            // visibility is cleared.
            8 -> {
                val dismissState = savedValue as DismissState
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val offset = dismissState.offset
                        label = 1
                        // The delta is the negative of the current value. For example, an offset
                        // of 120 gives animateBy(-120), which ends at 0.
                        val animated = offset.animateBy(0.0f - offset.value, this)
                        if (animated === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached on both the direct path and a resume at label 1. A failed animation is
                // rethrown before this point, so visibility stays unchanged and the Runnable is
                // skipped.
                dismissState.visibility.visible.value = false
                (argument as Runnable).run()
                return unit
            }
            // Installs tap detection on the PointerInputScope receiver, with a TapHandler built
            // from the TapTarget in argument. The branch returns Unit when detectTaps returns.
            9 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val pointerScope = savedValue as PointerInputScope
                        val target = argument as TapTarget
                        val handler = TapHandler(target, 1)
                        label = 1
                        if (GestureDetectors.detectTaps(pointerScope, null, handler, this, 7) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Blinks blinkState.alpha between 1 and 0. Each phase lasts 500 ms, so a full cycle
            // takes 1000 ms. Any job held in savedValue is cancelled and joined first. If blinking
            // is disabled, alpha stays at 1 and the block waits until it is cancelled.
            10 -> {
                val blinkState = argument as BlinkState
                val startLabel = label
                when (startLabel) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // A null job means there is nothing earlier to stop, so the branch moves
                        // straight to setting up the blink. A non-null job is fully joined before
                        // alpha is touched.
                        val job = savedValue as Job?
                        if (job != null) {
                            label = 1
                            if (CoroutineHelpers.cancelAndJoin(job, this) === coroutineSuspended) return coroutineSuspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> if (startLabel !in 2..4) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    when (startLabel) {
                        // Label 2 is the awaitCancellation state, which is not expected to resume
                        // normally. A resume here rethrows any failure, and otherwise throws
                        // NothingValueException.
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            throw NothingValueException()
                        }
                        3 -> ResultChecks.throwOnFailure(result)
                        // After the hidden 500 ms phase, alpha goes back to 1, and the code below
                        // starts the visible wait at label 3.
                        4 -> {
                            ResultChecks.throwOnFailure(result)
                            blinkState.alpha.snapTo(1.0f)
                        }
                        else -> {
                            blinkState.alpha.snapTo(1.0f)
                            if (!blinkState.enabled) {
                                label = 2
                                // The branch returns suspended whatever awaitCancellation returns.
                                // This state is left only through cancellation, which leads into
                                // the catch block.
                                Delays.awaitCancellation(this)
                                return coroutineSuspended
                            }
                        }
                    }
                    // Resuming at label 3 continues right after the visible pause.
                    if (startLabel != 3) {
                        // This visible pause covers the first entry and a resume from label 4. A
                        // resume at label 3 goes straight to the loop, which then hides alpha.
                        label = 3
                        if (Delays.delay(500L, this) === coroutineSuspended) return coroutineSuspended
                    }
                    // Each pass hides for 500 ms at label 4 and then shows for 500 ms at label 3.
                    // The loop ends only by exception, including cancellation.
                    while (true) {
                        blinkState.alpha.snapTo(0.0f)
                        label = 4
                        if (Delays.delay(500L, this) === coroutineSuspended) return coroutineSuspended
                        blinkState.alpha.snapTo(1.0f)
                        label = 3
                        if (Delays.delay(500L, this) === coroutineSuspended) return coroutineSuspended
                    }
                } catch (e: Throwable) {
                    // Every exit, including cancellation during a delay, leaves alpha at 0 before
                    // the exception goes on.
                    blinkState.alpha.snapTo(0.0f)
                    throw e
                }
            }
            // Passes the list in argument and the ListScope receiver to the handler that
            // ListHandlers.current holds when the block starts. The branch returns Unit after the
            // handler finishes.
            11 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = savedValue as ListScope
                        val handler = ListHandlers.current
                        val list = argument as List<*>
                        label = 1
                        if (handler.handle(list, scope, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Reads the current value of the state flow in argument and calls the function held in
            // savedValue with it. The branch returns whatever that call returns, and a suspended
            // marker passes straight through to the caller.
            12 -> {
                var value: Any? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val function = savedValue as TwoArgFunction
                        val input = (argument as MutableStateFlow<Any?>).value
                        label = 1
                        value = function.invoke(input, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        // On resume, the function's eventual result is the block's result.
                        value = result
                    }
                    else -> Checks.fail("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            // Hands the ConsumerScope receiver to the consumer in argument and finishes with Unit
            // when consume returns.
            13 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = savedValue as ConsumerScope
                        val consumer = argument as ScopeConsumer
                        label = 1
                        if (consumer.consume(scope, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Collects the interaction stream of the source in savedValue into an
            // IndexedCollector. The collector gets a new empty list and the state in argument, so
            // each start of this block tracks interactions from an empty list.
            14 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val list = ArrayList<Any?>()
                        val interactions = (savedValue as MutableInteractionSource).interactions
                        val collector = IndexedCollector(3, list, argument as MutableValueState)
                        label = 1
                        SharedEventFlow.collect(interactions, collector, this)
                        // The branch returns suspended after collect whatever collect returns. A
                        // resume at label 1 ends the block with Unit.
                        return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Writes clipboard data only when the current SettingsState is enabled. When it is
            // disabled, the branch returns Unit at once with no repository call.
            15 -> {
                val settingsState = argument as MutableValueState
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if ((settingsState.value as SettingsState).enabled) {
                            val repository = (savedValue as AppContainer).clipboardRepository()
                            val entries = (settingsState.value as SettingsState).entries
                            label = 1
                            val dispatcher = DispatcherRegistry.primary
                            // RepositoryTask runs on DispatcherPool.background with the repository
                            // and the entries read from the same settings value that was checked
                            // for enabled. The block waits for the task before returning Unit.
                            val done = CoroutineHelpers.withContext(DispatcherPool.background, RepositoryTask(repository, entries, null, 1), this)
                            if (done === coroutineSuspended) return coroutineSuspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Runs gesture handling for the GestureTarget in argument inside the PointerInputScope
            // receiver. The branch finishes with Unit when awaitGestures returns.
            16 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val pointerScope = savedValue as PointerInputScope
                        val block = GestureBlock(argument as GestureTarget, null, 0)
                        label = 1
                        if (CoroutineHelpers.awaitGestures(pointerScope, block, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Attaches the listener in argument to the owner in savedValue through
            // Listeners.awaitForever and then stays suspended.
            17 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val owner = savedValue as ListenerOwner
                        val listener = argument as Listener
                        label = 1
                        // The branch returns suspended whatever this call returns. A later resume
                        // at label 1 is treated as impossible and goes to nothingReturned.
                        Listeners.awaitForever(owner, listener, this)
                        return coroutineSuspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        Unreachable.nothingReturned()
                    }
                    else -> Checks.fail("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            // Takes the state store from the MainActivity receiver's view model and applies a
            // StringUpdate built from the String in argument. The branch returns Unit after the
            // update completes.
            18 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val activity = savedValue as MainActivity
                        val companion = MainActivity.Companion
                        val store = activity.appViewModel().stateStore()
                        val text = argument as String
                        val update = StringUpdate(text, 2)
                        label = 1
                        if (store.update(update, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Launches a side job in the receiver scope, waits for one item from the channel in
            // argument, and then cancels that job. The branch returns the received item. The job
            // is cancelled on success and on failure, so it never outlives the receive.
            19 -> {
                val job: Job
                var received: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the job comes back from savedValue, where it was kept across the
                    // receive suspension.
                    job = savedValue as Job
                    try {
                        ResultChecks.throwOnFailure(result)
                        received = result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The launched LaunchBlock runs only while this block waits for its item.
                    job = CoroutineHelpers.launch(savedValue as CoroutineScope, null, LaunchBlock(2, null), 3)
                    try {
                        val channel = argument as ReceiveChannel<Any?>
                        // Overwrites the scope with the job. The scope is not needed after launch,
                        // and the job must survive the suspension so the resume path can cancel
                        // it.
                        savedValue = job
                        label = 1
                        received = channel.receive(this)
                        if (received === coroutineSuspended) return coroutineSuspended
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                job.cancel(null)
                return received
            }
            // Reads gesture events from tracker.events while the receiver scope's context is
            // active and passes each event to tracker.handleEvent. The tracker's activeDrag is
            // cleared on every way out, including exceptions in any state.
            20 -> {
                val tracker = argument as DragTracker
                val scope: CoroutineScope
                var event: Any? = null
                var hasEvent = false
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = savedValue as CoroutineScope
                    }
                    // A resume from receive delivers an event. hasEvent makes the loop handle it
                    // at once, without receiving a second time.
                    1 -> {
                        scope = savedValue as CoroutineScope
                        try {
                            ResultChecks.throwOnFailure(result)
                            event = result
                        } catch (e: Throwable) {
                            tracker.activeDrag = null
                            throw e
                        }
                        hasEvent = true
                    }
                    // A resume after handleEvent only rethrows a failure. The loop then continues
                    // by receiving the next event.
                    2 -> {
                        scope = savedValue as CoroutineScope
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            tracker.activeDrag = null
                            throw e
                        }
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    while (true) {
                        if (!hasEvent) {
                            // The loop stops receiving once the scope's context is inactive. It
                            // ends normally and clears activeDrag.
                            if (!CoroutineHelpers.isContextActive(scope.scopeContext())) break
                            val events = tracker.events as ReceiveChannel<Any?>
                            savedValue = scope
                            label = 1
                            event = events.receive(this)
                            if (event === coroutineSuspended) return coroutineSuspended
                        }
                        hasEvent = false
                        val gestureEvent = event as GestureEvent
                        // The threshold and step are 6 dp and 1 dp, converted through the
                        // tracker's density, so they follow the screen density. Both are
                        // recomputed for each event.
                        val threshold = (tracker.density as ScreenDensity).dpToPx(6.0f)
                        val step = (tracker.density as ScreenDensity).dpToPx(1.0f)
                        val target = tracker.scrollTarget as ScrollTarget
                        savedValue = scope
                        label = 2
                        if (tracker.handleEvent(target, gestureEvent, threshold, step, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                } catch (e: Throwable) {
                    tracker.activeDrag = null
                    throw e
                }
                tracker.activeDrag = null
                return unit
            }
            // Scrolls the target in savedValue at MutatePriority.UserInput, running the block in
            // argument. The branch finishes with Unit when scroll returns.
            21 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val target = savedValue as ScrollTarget
                        val block = argument as TwoArgFunction
                        label = 1
                        if (target.scroll(MutatePriority.UserInput, block, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Applies StateReset(8) to the state store taken from the AppContainer receiver. The
            // Action in argument runs only after the update completes, and it is skipped if the
            // update fails.
            22 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val store = (savedValue as AppContainer).stateStore()
                        val reset = StateReset(8)
                        label = 1
                        if (store.update(reset, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (argument as Action).invoke()
                return unit
            }
            // Calls the function in argument with the TextClassifier receiver and returns its
            // result. A null classifier skips the call, and the block returns null.
            23 -> {
                var value: Any? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val classifier = savedValue as TextClassifier?
                        if (classifier != null) {
                            val function = argument as TwoArgFunction
                            label = 1
                            value = function.invoke(classifier, this)
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    }
                    else -> Checks.fail("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            // Collects the node's interaction source into an IndexedCollector built from the node
            // and the receiver scope.
            24 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = savedValue as CoroutineScope
                        val node = argument as InteractionNode
                        val interactions = node.interactionSource.interactions
                        val collector = IndexedCollector(4, node, scope)
                        label = 1
                        SharedEventFlow.collect(interactions, collector, this)
                        // The branch returns suspended whatever collect returns, and a resume at
                        // label 1 finishes with Unit.
                        return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Saves the String in argument through the editor's clipboard repository, together
            // with the editor's current settings entries. SaveTextTask runs on
            // DispatcherPool.background, and the branch returns Unit after it completes.
            25 -> {
                val editor = savedValue as ClipEditor
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val repository = editor.viewModel.clipboardRepository()
                        val text = argument as String
                        val entries = editor.settings.entries
                        label = 1
                        val dispatcher = DispatcherRegistry.primary
                        val done = CoroutineHelpers.withContext(DispatcherPool.background, SaveTextTask(text, repository, entries, null), this)
                        if (done === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Takes items from the worker's channel and passes each one to the worker's handler,
            // decrementing the worker's counter after each item is handled. The block returns Unit
            // when a decrement reaches zero. For example, a counter of 2 gives two
            // receive-handle-decrement rounds and then Unit. The counter must be positive at the
            // start.
            26 -> {
                val worker = argument as ChannelWorker
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if (((worker.counterHolder as CounterHolder).counter as AtomicInteger).get() <= 0) {
                            Checks.fail("Check failed.")
                            return null
                        }
                    }
                    // A resume from receive uses the handler kept in savedValue and then clears
                    // the slot before the handler runs.
                    1 -> {
                        val handler: TwoArgFunction = savedValue as CoroutineBlock
                        ResultChecks.throwOnFailure(result)
                        savedValue = null
                        label = 2
                        if (handler.invoke(result, this) === coroutineSuspended) return coroutineSuspended
                        if (((worker.counterHolder as CounterHolder).counter as AtomicInteger).decrementAndGet() == 0) return unit
                    }
                    // A resume after the handler finishes performs the decrement that the loop
                    // would have done.
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        if (((worker.counterHolder as CounterHolder).counter as AtomicInteger).decrementAndGet() == 0) return unit
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Hand each received item to the handler until the pending count drops to zero.
                while (true) {
                    // Each round first checks that the worker's scope is still active, so
                    // cancellation stops the loop before the next receive.
                    CoroutineHelpers.ensureActive((worker.scope as CoroutineScope).scopeContext())
                    val handler: TwoArgFunction = worker.handler as CoroutineBlock
                    val channel = worker.channel as ReceiveChannel<Any?>
                    // The handler is kept in savedValue because it is needed after the receive
                    // suspension. It is cleared again once the item has been handed over.
                    savedValue = handler
                    label = 1
                    val received = channel.receive(this)
                    // Either suspension leaves the loop through the suspended return below. The
                    // resume then continues at label 1 or 2.
                    if (received === coroutineSuspended) break
                    savedValue = null
                    label = 2
                    if (handler.invoke(received, this) === coroutineSuspended) break
                    if (((worker.counterHolder as CounterHolder).counter as AtomicInteger).decrementAndGet() == 0) return unit
                }
                return coroutineSuspended
            }
            // Marks the controller's gesture as in progress while the MutationBody in argument
            // runs through a MutateBlock. The MutateBlock uses UserInput priority, the
            // controller's guard mutex and its inner scope. inProgress goes back to false on every
            // exit, normal or exceptional.
            27 -> {
                val controller = savedValue as GestureHandler
                val inProgress = controller.inProgress
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        inProgress.value = true
                        val mutex = controller.guard
                        val mutationScope = controller.innerScope
                        val body = argument as MutationBody
                        label = 1
                        val block = MutateBlock(MutatePriority.UserInput, mutex, body, mutationScope, null)
                        try {
                            // coroutineScope waits for the mutation and for any children it starts
                            // before this branch continues.
                            if (CoroutineHelpers.coroutineScope(block, this) === coroutineSuspended) return coroutineSuspended
                        } catch (e: Throwable) {
                            inProgress.value = false
                            throw e
                        }
                    }
                    // A mutation that was cancelled or failed while suspended also clears inProgress.
                    1 -> try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        inProgress.value = false
                        throw e
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                inProgress.value = false
                return unit
            }
            // Animates the AnimatedValue from the holder in savedValue to 0f using the
            // AnimationSpec in argument. The branch returns Unit when the animation finishes.
            28 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val animation = (savedValue as AnimationHolder).animation as AnimatedValue
                        val target: Any = 0.0f
                        val curve = argument as AnimationSpec<Any?>
                        label = 1
                        if (AnimatedValue.animateTo(animation, target, curve, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            else -> {
                // Joins the Job in savedValue and then awaits the Deferred in argument, in that
                // order. The branch ends with Unit and drops the Deferred's value.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val job = savedValue as Job
                        label = 1
                        if (job.join(this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    // A resume after await only rethrows a failure from the Deferred. Otherwise it
                    // returns Unit.
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val pending = argument as Deferred<Any?>
                label = 2
                // When await completes without suspending, the branch returns Unit at once, just
                // as a later resume at label 2 does.
                if (pending.await(this) !== coroutineSuspended) {
                    return unit
                }
                return coroutineSuspended
            }
        }
    }
}
