/*
 * Gives hand-written state machines access to library calls: property getters as plain functions,
 * and suspending calls such as collect, emit, receive, await, join, send and withFrameNanos as
 * functions that take an explicit continuation. Each suspending bridge goes through suspendWith.
 * suspendWith starts the block on the caller's continuation without interception and returns
 * either the block's result or the suspension marker, so callers must check for that marker before
 * using the value. The type aliases give those callers' names to Any or to project types.
 */
package unnamed

import androidx.activity.BackEventCompat
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.produceIn

// Compose foundation internals passed through untouched (their classes are internal).
typealias t6 = Any
typealias pt0 = Any
typealias ph = Any

/** Runs a suspend block for a caller that passes its continuation by hand. */
fun <T> suspendWith(continuation: Continuation<*>, block: suspend () -> T): Any? =
    @Suppress("UNCHECKED_CAST")
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/**
 * Reads the state's current value; a read inside composition or a snapshot observer is recorded as
 * a dependency.
 */
fun <T> State<T>.getValue(): T = value

/**
 * Writes through to the MutableState, which invalidates the scopes that read it.
 */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** Flow.collect. */
fun Flow<Any?>.a(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
    suspendWith(continuation) { collect(collector) }

/** withFrameNanos on the context's frame clock. */
@Suppress("UNCHECKED_CAST")
fun MonotonicFrameClock.l(onFrame: Any?, continuation: Continuation<*>): Any? =
    suspendWith(continuation) { withFrameNanos(onFrame as (Long) -> Any?) }

// CoroutineBlock's names.
typealias MutationBody = Any
/**
 * These names are erased to Any so callers can pass whatever object they hold; of this group only
 * GuardedBlock keeps a real type.
 */
typealias GestureEvent = Any
typealias GestureTarget = Any
typealias TapTarget = Any
typealias RunScope = Any
typealias ActionScope = Any
typealias ConsumerScope = Any
typealias GuardedBlock = MutateBlock

/** MutableInteractionSource.emit. */
fun MutableInteractionSource.emit(interaction: Interaction, continuation: Continuation<*>): Any? =
    suspendWith(continuation) { emit(interaction) }

/** ReceiveChannel.receive. */
fun ReceiveChannel<Any?>.receive(continuation: Continuation<*>): Any? = suspendWith(continuation) { receive() }

/** Deferred.await. */
fun Deferred<Any?>.await(continuation: Continuation<*>): Any? = suspendWith(continuation) { await() }

/** Job.join. */
fun Job.join(continuation: Continuation<*>): Any? = suspendWith(continuation) { join() }

/** withFrameNanos on this clock. */
fun MonotonicFrameClock.runOnFrame(onFrame: Any?, continuation: Continuation<*>): Any? = l(onFrame, continuation)

/**
 * Same as runOnFrame: both go to l, which casts onFrame to a (Long) -> Any? callback, so any other
 * object fails with ClassCastException once the block starts.
 */
fun MonotonicFrameClock.withFrame(onFrame: Any?, continuation: Continuation<*>): Any? = l(onFrame, continuation)

// CoroutineBlock2's names.
typealias GestureScope = Any
typealias TransitionSpec = Any

// MultiStateCoroutine's names.
typealias CoroutineBuilders = CoroutineHelpers
/**
 * IoDispatchers resolves to DispatcherPool, whose io and background give the same IO dispatcher.
 */
typealias IoDispatchers = DispatcherPool
typealias PressCallback = Any
typealias PressTracker = Any
typealias CancellableCont = CancellableWaiter
typealias RepeatBlock = Any

/** Flow.collect. */
@Suppress("UNCHECKED_CAST")
fun Flow<Any?>.collect(collector: Any?, continuation: Continuation<*>): Any? =
    suspendWith(continuation) { collect(collector as FlowCollector<Any?>) }

/** Flow.produceIn(scope). */
fun Flow<Any?>.produceIn(scope: CoroutineScope?): ReceiveChannel<Any?> = produceIn(scope!!)
typealias CollectTarget = Any
typealias StateLambda = StateReadLambda

/**
 * Progress of a predictive back gesture, which BackEventCompat reports from 0 to 1.
 */
fun BackEventCompat.getProgress(): Float = progress
typealias TargetScope = Any
typealias InnerScope = Any
typealias MutexLock = SimpleMutex

/**
 * Reading value runs the Lazy's initializer on first access and returns the cached result after
 * that.
 */
fun <T> Lazy<T>.getValue(): T = value
typealias RectProvider = () -> Rect?

fun CoroutineScope.getCoroutineContext(): CoroutineContext = coroutineContext

/** FlowCollector.emit. */
fun FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<*>): Any? = suspendWith(continuation) { emit(value) }
typealias SnapshotSource = SnapshotFlowBlock
typealias FlowAdapter = BlockFlow
typealias SessionRequest = Any

/**
 * Maps an offset in the original text to the matching offset in the transformed text.
 */
fun androidx.compose.ui.text.input.OffsetMapping.toTransformed(offset: Int): Int = originalToTransformed(offset)

/**
 * The plain characters of the annotated string, without its spans.
 */
val androidx.compose.ui.text.AnnotatedString.raw: String get() = text

/**
 * The cursor rectangle at a character offset of the laid-out text.
 */
fun androidx.compose.ui.text.TextLayoutResult.cursorRect(offset: Int): Rect = getCursorRect(offset)

// CoroutineBlock2's names (round 3).
typealias PendingEvent = Any
typealias FollowUpEvent = Any
/**
 * DataStore's store states and the update acknowledgement, under the names that CoroutineBlock2
 * uses.
 */
typealias DataState = StoreData
typealias ReadFailureState = StoreReadFailure
typealias FinalState = StoreFinal
typealias UninitializedState = StoreUninitialized
typealias DeferredResult = kotlinx.coroutines.CompletableDeferred<Any?>
typealias PollListener = Any

/**
 * The settings loader's store wrapper, read from its settings property.
 */
fun ReaderConfigLoader.getStore(): StoreWrapper = settings

/**
 * The exception that a failed read left in the store state.
 */
val StoreReadFailure.error: Throwable get() = exception

/** CompletableDeferred(active) as DataStore's updateData makes its ack. */
@Suppress("UNUSED_PARAMETER")
fun DeferredResult(active: Boolean): DeferredResult = kotlinx.coroutines.CompletableDeferred()

/** The ack has no parent job (initParentJob(null)): CompletableDeferred() has none already. */
@Suppress("UNUSED_PARAMETER")
fun DeferredResult.initParentJob(parent: Job?) {}

/** SendChannel.send. */
fun kotlinx.coroutines.channels.SendChannel<Any?>.send(element: Any?, continuation: Continuation<*>): Any? =
    suspendWith(continuation) { send(element) }

/** The scan screen's options: how long after a copy it closes by itself. */
val com.cytanor.app.selection.ScanActivity.options: AutoDismissDelay get() = dismissDelay

/**
 * The scan screen's auto-dismiss delay, read from the millis field.
 */
val AutoDismissDelay.autoDismissDelay: Long get() = millis
