/*
 * Runs one of thirteen coroutine bodies chosen by an integer variant fixed at construction:
 * starting a text-input session, pruning and editing clipboard history, pointer tracking, text
 * field layout and cursor visibility, collecting items, checking whether a name is available,
 * predictive back navigation, running a recomposer, repeating work with a lifecycle, seekable
 * transition animation, and gesture detection. Each constructor fills some of the five untyped
 * slots and sets the variant. invoke asks create for a fresh instance that carries the same
 * captured values plus the call's argument, then runs invokeSuspend on it with Unit. Across
 * suspensions the mutable slots receiver, first and second are overwritten to keep locals, while
 * third and fourth stay fixed.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.cytanor.app.clipboard.ClipboardHistory
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * Suspend lambda shared by several call sites; [variant] selects which body runs
 * and the captured values are kept in [receiver], [first], [second], [third] and [fourth].
 */
class MultiStateCoroutine : SuspendingLambda, BinaryFunction {
    /**
     * Resume point read at the top of invokeSuspend. It is 0 when the body has not started, and
     * each suspension stores the step to continue at before returning COROUTINE_SUSPENDED. Most
     * variants use only 0 and 1, variant 6 also uses 2, and variant 11 uses labels up to 5. Any
     * other value makes the body fail through Failures.illegalState.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the branch in invoke, create and invokeSuspend. Values 0 to 11 have their own
     * branches. Every other value, such as the 12 set by the pointer-input constructor, falls to
     * the gesture branch.
     */
    @JvmField
    val variant: Int

    /**
     * Fixed captured value whose type depends on variant, for example the ClipboardHistory in
     * variants 1 and 2, the Dp in variant 3 and the SeekState in variant 11.
     */
    @JvmField
    val third: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Second fixed captured value, such as the EntryFilter in variant 1, the transform in variant
     * 2 or the TransitionRef in variant 11.
     */
    @JvmField
    val fourth: Any?

    @JvmField
    var first: Any? = null

    /**
     * Holds a captured value on entry. Variants 1, 2, 6 and 11 overwrite it to keep a local alive
     * across suspension. For variant 6, create puts the invoke argument here.
     */
    @JvmField
    var second: Any? = null

    /**
     * Sets variant 12, which invokeSuspend handles in its final branch by running the gesture loop
     * inside scope. The press callback, handler and tracker are passed on to that loop unchanged.
     */
    constructor(
        scope: PointerInputScope?,
        callback: PressCallback?,
        handler: UnaryFunction?,
        tracker: PressTracker?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 12
        first = scope
        third = callback
        second = handler
        fourth = tracker
    }

    /**
     * Used when the lambda is started with an argument and a completion. Each branch casts the
     * argument to the type its body expects, so a wrong type fails here with ClassCastException.
     * It then builds a fresh instance through create and runs it with Unit as the initial result,
     * so this instance's own label is not advanced here.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val selected = this.variant
        val unit = Unit
        when (selected) {
            0 -> {
                val scope = value as CoroutineScope
                (create(completion as Continuation<Any?>?, scope) as MultiStateCoroutine).invokeSuspend(unit)
                return CoroutineMarker.COROUTINE_SUSPENDED
            }
            1 -> {
                val scope = value as CoroutineScope
                return (create(completion as Continuation<Any?>?, scope) as MultiStateCoroutine).invokeSuspend(unit)
            }
            2 -> {
                val scope = value as CoroutineScope
                return (create(completion as Continuation<Any?>?, scope) as MultiStateCoroutine).invokeSuspend(unit)
            }
            3 -> {
                val producer = value as ProducerScope<Any?>
                return (create(completion as Continuation<Any?>?, producer) as MultiStateCoroutine).invokeSuspend(unit)
            }
            4 -> {
                val scope = value as CoroutineScope
                return (create(completion as Continuation<Any?>?, scope) as MultiStateCoroutine).invokeSuspend(unit)
            }
            5 -> {
                val scope = value as CoroutineScope
                return (create(completion as Continuation<Any?>?, scope) as MultiStateCoroutine).invokeSuspend(unit)
            }
            // Variant 6 passes the argument uncast, and create stores it in second of the new
            // instance.
            6 -> return (create(completion as Continuation<Any?>?, value) as MultiStateCoroutine).invokeSuspend(unit)
            7 -> {
                val scope = value as CoroutineScope
                return (create(completion as Continuation<Any?>?, scope) as MultiStateCoroutine).invokeSuspend(unit)
            }
            8 -> {
                val events = value as Flow<Any?>
                return (create(completion as Continuation<Any?>?, events) as MultiStateCoroutine).invokeSuspend(unit)
            }
            9 -> {
                val scope = value as CoroutineScope
                return (create(completion as Continuation<Any?>?, scope) as MultiStateCoroutine).invokeSuspend(unit)
            }
            10 -> {
                val scope = value as CoroutineScope
                return (create(completion as Continuation<Any?>?, scope) as MultiStateCoroutine).invokeSuspend(unit)
            }
            11 -> {
                val scope = value as CoroutineScope
                return (create(completion as Continuation<Any?>?, scope) as MultiStateCoroutine).invokeSuspend(unit)
            }
            else -> {
                val scope = value as CoroutineScope
                return (create(completion as Continuation<Any?>?, scope) as MultiStateCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies the captured slots into a new instance bound to completion, so each invocation gets
     * its own label and slot storage. Variants 0, 3, 8, 9 and the gesture branch put value in
     * receiver, and variant 6 puts it in second. Variants 4, 5, 7 and 11 copy this instance's
     * receiver instead, and variants 1, 2 and 10 drop value.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val selected = this.variant
        val fourthValue = this.fourth
        val thirdValue = third
        when (selected) {
            0 -> {
                val lambda = MultiStateCoroutine(first, second, thirdValue, fourthValue, completion, 0)
                lambda.receiver = value
                return lambda
            }
            // Only third and fourth are carried, because the clipboard bodies read nothing else on
            // first entry.
            1 -> return MultiStateCoroutine(thirdValue, fourthValue, completion, 1)
            2 -> return MultiStateCoroutine(thirdValue, fourthValue, completion, 2)
            3 -> {
                val lambda = MultiStateCoroutine(first, second, thirdValue, fourthValue, completion, 3)
                lambda.receiver = value
                return lambda
            }
            4 -> return MultiStateCoroutine(receiver, first, second, thirdValue, fourthValue, completion, 4)
            5 -> return MultiStateCoroutine(receiver, first, second, thirdValue, fourthValue, completion, 5)
            6 -> {
                val lambda = MultiStateCoroutine(thirdValue, fourthValue, completion, 6)
                lambda.second = value
                return lambda
            }
            7 -> return MultiStateCoroutine(receiver, first, second, thirdValue, fourthValue, completion, 7)
            8 -> {
                val lambda = MultiStateCoroutine(first, second, thirdValue, fourthValue, completion, 8)
                lambda.receiver = value
                return lambda
            }
            9 -> {
                val lambda = MultiStateCoroutine(second, thirdValue, fourthValue, completion, 9)
                lambda.receiver = value
                return lambda
            }
            // Variant 10 needs second (the Lifecycle), third and fourth. receiver and first are
            // filled only during the first run.
            10 -> return MultiStateCoroutine(second, thirdValue, fourthValue, completion, 10)
            // Goes through the typed constructor, so third and fourth must be a SeekState and a
            // TransitionRef or the casts fail here.
            11 -> return MultiStateCoroutine(thirdValue as SeekState?, receiver, fourthValue as TransitionRef?, completion)
            else -> {
                val lambda = MultiStateCoroutine(
                    first as PointerInputScope?,
                    thirdValue as PressCallback?,
                    second as UnaryFunction?,
                    fourthValue as PressTracker?,
                    completion
                )
                lambda.receiver = value
                return lambda
            }
        }
    }

    /**
     * Runs or resumes the body for variant. result is the value delivered on resume (Unit on first
     * entry), and ResultChecks.throwOnFailure rethrows it if it carries a failure. Returns
     * COROUTINE_SUSPENDED when a callee suspends, after label and the needed slots have been
     * saved; otherwise returns the body's final value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (this.variant) {
            0 -> {
                // Variant 0 creates an input method session for the host view, publishes it in
                // holder.currentSession and hands it to host.startSession, which this body waits
                // on.
                val holder = third as SessionHolder
                val host = first as TextInputHost
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                val failure: Throwable
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the body never returns normally. A delivered failure is caught,
                    // and a success turns into NothingValueException, so both paths fall through
                    // to clearing the session below.
                    failure = try {
                        ResultChecks.throwOnFailure(result)
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as CoroutineScope
                    val hostView: View = host.view
                    val inputAccess = InputMethodAccess(hostView)
                    val session = InputMethodRequest(host.view, SessionRequestAdapter(fourth as SessionRequest?), inputAccess)
                    // The session watcher is launched in the caller's scope only when
                    // InputFeatureFlags.isEnabled is true. It receives the holder and the same
                    // InputMethodAccess used by the session.
                    if (InputFeatureFlags.isEnabled) {
                        CoroutineBuilders.launch(scope, null, SessionWatcherLambda(holder, inputAccess, null, 2), 3)
                    }
                    val onSession = second as UnaryFunction?
                    if (onSession != null) {
                        // The optional callback sees the session before it is stored in the holder
                        // or started.
                        onSession.invoke(session)
                    }
                    holder.currentSession = session
                    failure = try {
                        // label is set before the call so that a later resume enters the state-1
                        // path. Any throw from startSession, including one before it suspends, is
                        // caught and kept as the failure.
                        label = 1
                        host.startSession(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // However the session ends, the holder stops pointing at it before the error
                // propagates.
                holder.currentSession = null
                throw failure
            }
            // Variant 1 prunes the clipboard history under its mutex. It loads the entries,
            // filters them by the optional EntryFilter and the current age limit, and publishes
            // the result; storage is rewritten only if something was dropped. Example: if 2 of 10
            // loaded entries fail the rules, 8 are kept, the sizes differ and saveEntries runs; if
            // all 10 remain, nothing is saved.
            1 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                val history: ClipboardHistory
                val mutex: SimpleMutex
                val filter: EntryFilter?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After resuming from the lock wait, the locals are read back from the slots
                    // they were saved into before suspending.
                    filter = second as EntryFilter?
                    history = first as ClipboardHistory
                    mutex = receiver as SimpleMutex
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    history = third as ClipboardHistory
                    mutex = history.mutex
                    filter = fourth as EntryFilter?
                    receiver = mutex
                    first = history
                    second = filter
                    label = 1
                    // If the lock is acquired without suspending, execution continues straight
                    // into the critical section.
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    val entries = history.loadEntries()
                    // The age limit is read as a Number and widened to Long, so any numeric type
                    // stored there is accepted.
                    val ageLimit = (history.ageLimit.current() as Number).toLong()
                    val kept = HistoryRules.prune(entries, filter, ageLimit)
                    // The kept list is published whether or not it changed. Only the write to
                    // storage depends on the size comparison.
                    history.entries.updateState(null, kept)
                    if (kept.size != entries.size) {
                        history.saveEntries(kept)
                    }
                } finally {
                    // Unlock runs in finally, so a failure while loading, pruning or saving still
                    // releases the history mutex.
                    mutex.unlock(null)
                }
                return Unit
            }
            // Variant 2 applies the transform in fourth to the current history entries under the
            // same mutex, publishes the returned list and saves it. The cast allows a null result,
            // which is passed on unchanged to replace and saveEntries.
            2 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                val history: ClipboardHistory
                val mutex: SimpleMutex
                val transform: UnaryFunction
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    history = first as ClipboardHistory
                    transform = second as UnaryFunction
                    mutex = receiver as SimpleMutex
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    history = third as ClipboardHistory
                    mutex = history.mutex
                    transform = fourth as UnaryFunction
                    receiver = mutex
                    second = transform
                    first = history
                    label = 1
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    val updated = transform.invoke(history.entries.value) as List<*>?
                    history.entries.replace(updated)
                    history.saveEntries(updated)
                } finally {
                    // Released in finally, as in variant 1, so a throwing transform or save leaves
                    // the mutex free.
                    mutex.unlock(null)
                }
                return Unit
            }
            // Variant 3 converts the Dp in third to pixels with the Density in second and stores
            // the result as the controller's anchor. It then runs the controller with two blocks:
            // a start block built from the density, controller, optional Job in fourth and the
            // producer scope, and an end block that also receives the dimension.
            3 -> {
                val dimension = third as Dp
                val converter = second as Density
                val controller = first as TrackingController
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val producer = receiver as ProducerScope<Any?>
                    // The anchor is set before run starts, so the blocks it runs already see the
                    // converted value.
                    controller.anchor = converter.convert(dimension)
                    val job = fourth as Job?
                    val startBlock = TrackingStartBlock(converter, controller, job, producer)
                    val endBlock = TrackingEndBlock(converter, controller, dimension, 2)
                    label = 1
                    if (controller.run(startBlock, endBlock, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Variant 4 collects a flow built from snapshot reads of the text state in first into
            // a LayoutCollector made from the input service, edit processor and IME options. After
            // collection ends or throws, InputCleanup.release runs for the field state, and only
            // then is a captured failure rethrown.
            4 -> {
                val fieldState = receiver as TextFieldState
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val textState = first as MutableValue
                        val reader = StateReaderLambda(textState, 2)
                        val source = SnapshotSource(reader, null)
                        val flow = FlowAdapter(source, 1)
                        val collector = LayoutCollector(
                            fieldState,
                            second as TextInputService?,
                            third as EditProcessor?,
                            fourth as ImeOptions?,
                            1
                        )
                        // label is set before collect, so a resume comes back through the state-1
                        // branch, which only checks the result before cleanup.
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Release happens after collection completes or throws, and before the failure is
                // rethrown.
                InputCleanup.release(fieldState)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            // Variant 5 asks the VisibilityRequester in receiver to bring the cursor area into
            // view. The selection end is mapped through the OffsetMapping into the transformed
            // text and turned into a rectangle using the last layout result.
            5 -> {
                val unit = Unit
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val requester = receiver as VisibilityRequester
                    val fieldValue = first as FieldValue
                    val delegate = (second as TextFieldState).measureDelegate
                    val layout = (third as LayoutResultHolder).result
                    val mapping = fourth as OffsetMapping
                    label = 1
                    // RangePacking.end takes the selection end from the packed range, and
                    // toTransformed maps that original-text offset into the laid-out text.
                    val offset = mapping.toTransformed(RangePacking.end(fieldValue.selection))
                    val bounds: Rect
                    // There are three cases for the rectangle. Example with transformed text "abc"
                    // (length 3): offset 1 uses the cursor rect at 1. Offset 3 is past the last
                    // character, so the rect at 2 is used. Empty text with offset 0 has no
                    // character to measure, so a box 1 unit wide and as tall as the computed size
                    // is used.
                    if (offset < layout.layoutInput.text.raw.length) {
                        bounds = layout.cursorRect(offset)
                    } else if (offset != 0) {
                        bounds = layout.cursorRect(offset - 1)
                    } else {
                        val size = TextSizing.computeSize(delegate.style, delegate.density, delegate.fontResolver)
                        // the low 32 bits of the packed size hold the line height
                        bounds = Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = requester.bringIntoView(bounds, this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Variant 6 walks the list in third with an iterator and adds to the list taken from
            // fourth. The iterator and the collected list are saved in first and second, and the
            // value to return in receiver, so they survive a resume at label 1 or 2. On first
            // entry, the value to return is whatever create stored in second, which is the invoke
            // argument.
            6 -> {
                val state = label
                val collected: MutableList<Any?>
                val iterator: Iterator<*>
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = first as Iterator<*>
                        @Suppress("UNCHECKED_CAST")
                        collected = second as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        outcome = receiver
                        iterator = first as Iterator<*>
                        @Suppress("UNCHECKED_CAST")
                        collected = second as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        if (result as Boolean) {
                            collected.add(ListMarker(1, null))
                            second = collected
                            first = iterator
                            receiver = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    outcome = second
                    val items = third as List<*>
                    @Suppress("UNCHECKED_CAST")
                    collected = fourth as ArrayList<Any?>
                    iterator = items.iterator()
                }
                // When the iterator is exhausted, including for an empty list, the saved outcome
                // is returned without touching the collected list.
                if (!iterator.hasNext()) {
                    return outcome
                }
                if (iterator.next() == null) {
                    second = collected
                    first = iterator
                    receiver = outcome
                    label = 1
                    throw NullPointerException()
                }
                Checks.failUnexpected()
                return null
            }
            // Variant 7 checks the name in first on the IO dispatcher through NameCheckLambda,
            // using the Context in receiver, and then acts on the returned status string. "taken"
            // and "invalid" each set their own message and set enabled to false. Any other result,
            // including null, passes the name to the callback in second.
            7 -> {
                val enabled = fourth as MutableValue
                val message = third as MutableValue
                val name = first as String?
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val context = receiver as Context?
                    label = 1
                    // The check runs off the calling dispatcher. If withContext suspends, its
                    // result later arrives as result in the state-1 branch.
                    outcome = CoroutineBuilders.withContext(IoDispatchers.io, NameCheckLambda(context, name, null, 1), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val status = outcome as String?
                if (status == "taken") {
                    message.value = "Someone already goes by that. Try another."
                    enabled.value = false
                } else if (status == "invalid") {
                    message.value = "Letters, numbers, spaces and _ - . only."
                    enabled.value = false
                } else {
                    (second as UnaryFunction).invoke(name)
                }
                return Unit
            }
            // Variant 8 drives a predictive back gesture. It collects back events from receiver
            // into a BackProgressCollector, which is given the back stack, the in-progress flag
            // and the progress value. When the events end without cancellation, the top entry is
            // popped; cancellation only clears the in-progress flag.
            8 -> {
                val progress = third as FloatState
                val inProgress = fourth as MutableValue
                val controller = first as BackStackController
                val backStack = second as MutableValue
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                // set once collecting the back events was cancelled
                var cancelled = false
                val entry: NavBackStackEntry?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    entry = receiver as NavBackStackEntry?
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = receiver as Flow<Any?>
                    // With at least two entries there is somewhere to go back to, so progress
                    // restarts at 0 and both the top entry and the one under it are marked as
                    // transitioning. Example: stack [A, B, C] marks C and then B, and entry is C.
                    // With one entry, entry stays null and no pop is attempted later.
                    if ((backStack.value as List<*>).size > 1) {
                        progress.setFloat(0.0f)
                        entry = CollectionHelpers.lastItem(backStack.value as List<*>) as NavBackStackEntry?
                        controller.markTransitioning(entry!!)
                        controller.markTransitioning(
                            (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as NavBackStackEntry?
                        )
                    } else {
                        entry = null
                    }
                    try {
                        val collector = BackProgressCollector(backStack, inProgress, progress)
                        // entry is saved in receiver, replacing the flow, so the pop after a
                        // resume targets the same entry that was on top when the gesture began.
                        receiver = entry
                        label = 1
                        if (events.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                if (!cancelled) {
                    try {
                        // The back stack is read again after collection rather than reusing the
                        // size seen at the start.
                        if ((backStack.value as List<*>).size > 1) {
                            inProgress.value = false
                            controller.pop(entry!!, false)
                        }
                        return Unit
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // Reached after cancellation. The gesture is abandoned, so only the in-progress
                // flag is cleared and nothing is popped.
                if ((backStack.value as List<*>).size > 1) {
                    inProgress.value = false
                }
                return Unit
            }
            // Variant 9 runs the recomposer in second. It claims the recomposer for the current
            // Job, registers a snapshot apply observer, adds the recomposer's info to the shared
            // running set, invalidates all known compositions and runs the recompose loop inside
            // coroutineScope. When the loop ends or fails, it disposes the observer, clears the
            // runner job if it is still this one, re-derives state and removes the info from the
            // registry, then rethrows any failure.
            9 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                val job: Job
                val observerHandle: ObserverHandle
                var failure: Throwable? = null
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    job = CoroutineBuilders.jobOf((receiver as CoroutineScope).scopeContext())
                    val recomposer = second as RecomposerCore
                    // Under the state lock, the start is refused in three cases: the recomposer
                    // was closed with a cause, it is ShuttingDown or ShutDown (Recomposer.State
                    // orders those first, hence <= 0), or it already has a runner job. Only after
                    // these checks is this job recorded.
                    synchronized(recomposer.stateLock) {
                        val cause = recomposer.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        if ((recomposer.phaseFlow.value as Recomposer.State).compareTo(Recomposer.State.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.runnerJob = job
                        recomposer.deriveStateLocked()
                    }
                    val observer = ObserverLambda(second as RecomposerCore, 15)
                    // The global snapshot is advanced before the observer is added. The observer
                    // list is then replaced, under the registry lock, with a copy that includes
                    // it.
                    SnapshotRegistry.advance(SnapshotRegistry.globalSnapshot)
                    synchronized(SnapshotRegistry.lock) {
                        SnapshotRegistry.applyObservers = CollectionHelpers.withItem(observer, SnapshotRegistry.applyObservers)
                    }
                    observerHandle = ObserverHandle(observer)
                    val info = (second as RecomposerCore).info
                    // add this recomposer to the shared linked set of running ones
                    var current: LinkedSet
                    var updated: LinkedSet
                    // Lock-free update: a new LinkedSet is built from the current one and swapped
                    // in with compareAndSet, retrying if another thread changed it first. If info
                    // is already linked, updated is current and the loop exits without writing. In
                    // an empty set, info becomes both first and last with end markers on each
                    // side. Otherwise the old last entry's next link points to info, and info is
                    // appended with the old last as its previous.
                    do {
                        val running = RecomposerCore.runningSet
                        current = running.value as LinkedSet
                        val end = EndMarker.INSTANCE
                        val links = current.links
                        if (links.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val map = links.put(info, Links(end, end))
                            updated = LinkedSet(info, info, map)
                        } else {
                            val last = current.lastElement
                            val lastLinks = links.get(last)!! as Links
                            val map = links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, end))
                            updated = LinkedSet(current.firstElement, info, map)
                        }
                    } while (current !== updated && !running.compareAndSet(current, updated))
                    try {
                        val core = second as RecomposerCore
                        val compositions = synchronized(core.stateLock) {
                            core.compositionsLocked()
                        }
                        val count = compositions.size
                        // Every composition is invalidated, so the loop's first pass recomposes
                        // all of them.
                        for (index in 0 until count) {
                            (compositions[index] as ControlledComposition).invalidateAll()
                        }
                        val loop = RecomposeLoopLambda(third as RecomposeBlock?, fourth as MonotonicFrameClock?, null, 17)
                        // job and the observer handle go to receiver and first so the cleanup
                        // below can reach them after a resume.
                        receiver = job
                        first = observerHandle
                        label = 1
                        // coroutineScope returns only after the loop and any children it launched
                        // have finished.
                        val outcome = CoroutineBuilders.coroutineScope(loop, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerHandle = first as ObserverHandle
                    job = receiver as Job
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs after the loop returns or throws. On suspension it is deferred
                // until the resume.
                observerHandle.dispose()
                val core = second as RecomposerCore
                synchronized(core.stateLock) {
                    // The runner job is cleared only if it is still this job, so a different
                    // runner recorded meanwhile is left in place.
                    if (core.runnerJob === job) {
                        core.runnerJob = null
                    }
                    core.deriveStateLocked()
                }
                RecomposerRegistry.remove((second as RecomposerCore).info)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            // Variant 10 repeats a block while the Lifecycle in second allows it. A
            // RepeatingObserver reacts to ON_START and ON_STOP, keeps the running job in jobRef
            // and uses its own mutex. This body stays suspended on a cancellable continuation
            // until that continuation is resumed, then cancels the job, removes the observer and
            // rethrows any failure.
            10 -> {
                val unit = Unit
                val lifecycle = second as Lifecycle
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                val observerRef: RefHolder
                val jobRef: RefHolder
                var failure: Throwable? = null
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    // A destroyed lifecycle moves to no further state, so the body returns at once
                    // without registering anything.
                    if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
                        return unit
                    }
                    jobRef = RefHolder()
                    observerRef = RefHolder()
                    try {
                        val scope = third as CoroutineScope?
                        val block = fourth as RepeatBlock?
                        receiver = jobRef
                        first = observerRef
                        label = 1
                        // The continuation wraps this coroutine's intercepted form and is handed
                        // to the observer. getResult returns COROUTINE_SUSPENDED until the
                        // observer resumes it.
                        val continuation = CancellableCont(1, ContinuationUtils.intercepted(this))
                        continuation.initCancellability()
                        val startEvent = Lifecycle.Event.ON_START
                        val stopEvent = Lifecycle.Event.ON_STOP
                        val mutex = SimpleMutex()
                        val observer = RepeatingObserver(startEvent, jobRef, scope, stopEvent, continuation, mutex, block)
                        observerRef.value = observer
                        // Lifecycle.addObserver delivers the events up to the current state to a
                        // new observer, so an already started lifecycle reaches ON_START right
                        // away.
                        lifecycle.addObserver(observer)
                        val outcome = continuation.getResult()
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerRef = first as RefHolder
                    jobRef = receiver as RefHolder
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // This runs on both normal and failing exits. Either ref may still be empty if no
                // job was started or no observer was created.
                val runningJob = jobRef.value as Job?
                if (runningJob != null) {
                    runningJob.cancel(null)
                }
                val registered = observerRef.value as LifecycleObserver?
                if (registered != null) {
                    lifecycle.removeObserver(registered)
                }
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            // Variant 11 animates a seekable transition toward the target in receiver. If the
            // target differs from the one held, running animations are cancelled, the fraction is
            // reset and the transition is retargeted with play time 0. It then reads the current
            // value under the seek mutex, waits for a frame and for composition when needed, and
            // prepares a SeekAnimation from the current fraction. Finally it runs the animations,
            // records the target as current, finishes and resets the fraction to 0.
            11 -> {
                val zeroVelocity = SeekState.zeroVelocity
                val unit = Unit
                val transition = fourth as TransitionRef
                var velocity = SeekState.defaultVelocity
                val target = receiver
                val seek = third as SeekState
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                // where to continue: 0 after the lock, 1 after the frame wait,
                // 2 after composition, 3 after the animations
                var resumeAt: Int
                var mutex: SimpleMutex? = null
                var owner: SeekState? = null
                // For labels 1 to 4, resumeAt is one less than label, so the body picks up at the
                // step after the call that suspended. Label 5 means finish has completed, so only
                // the fraction reset remains.
                if (state != 0) {
                    if (state == 1) {
                        owner = second as SeekState
                        mutex = first as SimpleMutex
                        ResultChecks.throwOnFailure(result)
                        resumeAt = 0
                    } else if (state == 2) {
                        ResultChecks.throwOnFailure(result)
                        resumeAt = 1
                    } else if (state == 3) {
                        ResultChecks.throwOnFailure(result)
                        resumeAt = 2
                    } else if (state == 4) {
                        ResultChecks.throwOnFailure(result)
                        resumeAt = 3
                    } else if (state == 5) {
                        ResultChecks.throwOnFailure(result)
                        seek.setFraction(0.0f)
                        return unit
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val previous = seek.targetHolder.value
                    if (target!! != previous) {
                        seek.cancelAnimations()
                        seek.setFraction(0.0f)
                        transition.updateTarget(target)
                        transition.setPlayTime(0L)
                        seek.updateCurrent(previous)
                        seek.targetHolder.value = target
                    }
                    val lock = seek.mutex
                    first = lock
                    second = seek
                    label = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                    mutex = lock
                    owner = seek
                    resumeAt = 0
                }
                if (resumeAt == 0) {
                    // The lock guards only the read of currentValue and is released in finally,
                    // before any waiting.
                    val current = try {
                        owner!!.currentValue
                    } finally {
                        mutex!!.unlock(null)
                    }
                    // When the current value already equals target, the frame and composition
                    // waits are skipped.
                    if (target!! == current) {
                        resumeAt = 2
                    } else {
                        first = null
                        second = null
                        label = 2
                        var outcome: Any?
                        if (seek.lastFrameTime == Long.MIN_VALUE) {
                            val callback = seek.frameCallback
                            outcome = FrameClocks.clockOf(currentContext()).withFrame(callback, this)
                            if (outcome !== suspended) {
                                outcome = unit
                            }
                        } else {
                            outcome = seek.awaitNextFrame(this)
                            if (outcome !== suspended) {
                                outcome = unit
                            }
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                        resumeAt = 1
                    }
                }
                if (resumeAt == 1) {
                    label = 3
                    if (seek.waitForComposition(this) === suspended) {
                        return suspended
                    }
                    resumeAt = 2
                }
                if (resumeAt == 2) {
                    val currentState = seek.currentState
                    val fraction = seek.fraction
                    // If the transition already shows target, the body returns without running
                    // animations or calling finish.
                    if (currentState.value == target) {
                        return unit
                    }
                    // A new animation is set up only when the fraction is below 1. At 1 the
                    // existing state goes straight to runAnimations.
                    if (fraction.getFloat() < 1.0f) {
                        var animation = seek.animation
                        if (animation == null || null != animation.spec) {
                            val spec = if (animation != null) animation.spec else null
                            if (spec != null) {
                                val progressNanos = animation!!.progressNanos
                                val currentVelocity = animation.velocity
                                var initial = animation.initialVelocity
                                if (initial == null) {
                                    initial = velocity
                                }
                                // With a spec in place, the starting velocity is taken from the
                                // spec at the animation's elapsed time. The default velocity is
                                // used as the initial value when none was stored.
                                velocity = spec.velocityAt(progressNanos, currentVelocity, zeroVelocity, initial) as AnimationVector1D
                            } else if (animation != null && animation.progressNanos != 0L) {
                                val duration = animation.durationNanos
                                val seconds = (if (duration == Long.MIN_VALUE) seek.totalDuration else duration) / 1.0E9f
                                if (!(seconds <= 0.0f)) {
                                    velocity = AnimationVector1D(1.0f / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = SeekAnimation()
                            }
                            val vector = animation.velocity
                            animation.spec = null
                            animation.finished = false
                            animation.start = fraction.getFloat()
                            vector.set(0, fraction.getFloat())
                            val total = seek.totalDuration
                            animation.durationNanos = total
                            animation.progressNanos = 0L
                            animation.initialVelocity = velocity
                            // Remaining time is the unplayed share of the total duration. Example:
                            // fraction 0.25 with a total of 400,000,000 ns gives 0.75 ×
                            // 400,000,000 = 300,000,000 ns.
                            animation.remainingNanos = MathHelpers.roundToLong((1.0 - fraction.getFloat()) * total)
                            seek.animation = animation
                        }
                    }
                    first = null
                    second = null
                    label = 4
                    if (seek.runAnimations(this) === suspended) {
                        return suspended
                    }
                }
                // target becomes the current value before finish, so a resume at label 5 only
                // needs to reset the fraction.
                seek.updateCurrent(target)
                label = 5
                if (seek.finish(this) === suspended) {
                    return suspended
                }
                seek.setFraction(0.0f)
                return unit
            }
            else -> {
                // Gesture branch, used by variant 12 and any unlisted variant. It runs
                // GestureLoopLambda inside the pointer input scope through runGestures, passing
                // the outer coroutine scope, press callback, handler and tracker, and returns Unit
                // once that call completes.
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as CoroutineScope
                    val pointerScope = first as PointerInputScope
                    val loop = GestureLoopLambda(
                        scope,
                        third as PressCallback?,
                        second as UnaryFunction?,
                        fourth as PressTracker?,
                        null
                    )
                    label = 1
                    if (CoroutineBuilders.runGestures(pointerScope, loop, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Typed constructor for variant 11. The SeekState goes to third, the target to receiver and
     * the TransitionRef to fourth; first and second start null and hold the lock and owner while
     * the run waits for the lock.
     */
    constructor(
        state: SeekState?,
        target: Any?,
        transition: TransitionRef?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 11
        third = state
        receiver = target
        fourth = transition
    }

    /**
     * Fills only third and fourth. create uses it for variants 1, 2 and 6, and for variant 6 it
     * sets second afterwards.
     */
    constructor(third: Any?, fourth: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fills second, third and fourth. create uses it for variants 9 and 10.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fills first through fourth. create uses it for variants 0, 3 and 8 and then sets receiver.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fills all five slots. create uses it for variants 4, 5 and 7, which read receiver on first
     * entry.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.receiver = receiver
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
}
