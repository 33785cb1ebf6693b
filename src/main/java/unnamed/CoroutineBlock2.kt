/*
 * Runs one of many suspend bodies, each picked by the variant number and written as a resumable
 * state machine. Calling invoke asks create for a fresh instance of the same variant, binds the
 * call's argument into firstArg or secondArg, and runs invokeSuspend with Unit. Whenever a call
 * returns the suspended marker, the body returns it too; on resume, label selects the step to
 * re-enter, and some bodies carry locals across the pause in firstArg and secondArg. The bodies
 * delay and emit events, feed snapshot state into flows, queue bring-into-view requests, read and
 * update a persistent store, drain a channel, look up text, and capture the screen.
 */
package unnamed

import android.graphics.Bitmap
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import androidx.activity.BackEventCompat
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import com.cytanor.app.MainActivity
import com.cytanor.app.selection.ScanActivity
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognizer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Suspend block shared by several call sites; [variant] selects which body runs and
 * how [firstArg], [secondArg] and [thirdArg] are read.
 */
class CoroutineBlock2 : SuspendingLambda, TwoArgFunction {

	/**
	 * Resume point of the state machine. It is 0 on first entry, and each body sets it just before
	 * a call that may suspend, so the next invokeSuspend skips to the code after that call. A
	 * value a body does not expect ends in Failures.fail with the "resume before invoke" message.
	 */
	@JvmField
	var label: Int = 0

	/**
	 * Fixed at construction. create passes it on, so a copy runs the same body. The exceptions are
	 * variants 12 and 26, which pass their own numbers, and unknown values, which become 27.
	 */
	@JvmField
	val variant: Int

	/**
	 * For variants 1, 3, 6, 7, 9, 10, 17, 18 and 20 through 24, this holds the argument that
	 * create binds. Variants 4, 5, 12, 24, 26 and 27 also reuse it to keep a local value alive
	 * across a suspension.
	 */
	@JvmField
	var firstArg: Any? = null

	/**
	 * Variants 4 and 5 receive the bound argument here. Variants 5, 12 and 27 also park a local
	 * value here while suspended.
	 */
	@JvmField
	var secondArg: Any? = null

	/**
	 * Captured value that no body ever reassigns. Every constructor and every create path carries
	 * it over unchanged.
	 */
	@JvmField
	val thirdArg: Any?

	constructor(
		firstArg: Any?,
		secondArg: Any?,
		thirdArg: Any?,
		completion: Continuation<Any?>?,
		variant: Int
	) : super(2, completion) {
		// Used by create for variants that bind no argument, so all three captured values are
		// copied as they are.
		this.variant = variant
		this.firstArg = firstArg
		this.secondArg = secondArg
		this.thirdArg = thirdArg
	}

	/**
	 * Leaves firstArg null. create then fills it with the invoke argument for the variants listed
	 * in its second branch.
	 */
	constructor(
		secondArg: Any?,
		thirdArg: Any?,
		completion: Continuation<Any?>?,
		variant: Int
	) : super(2, completion) {
		this.variant = variant
		this.secondArg = secondArg
		this.thirdArg = thirdArg
	}

	/**
	 * Leaves firstArg and secondArg null. Variants 4 and 5 then get the argument in secondArg,
	 * while variants 12 and 27 start with only thirdArg.
	 */
	constructor(
		thirdArg: Any?,
		completion: Continuation<Any?>?,
		variant: Int
	) : super(2, completion) {
		this.variant = variant
		this.thirdArg = thirdArg
	}

	/**
	 * p2 is the caller's continuation and p1 the lambda argument. A fresh copy is built so this
	 * instance can be invoked again as a template; the copy runs its first step with Unit as the
	 * result.
	 */
	override operator fun invoke(p1: Any?, p2: Any?): Any? {
		val cont = create(p2 as Continuation<Any?>, p1) as CoroutineBlock2
		return cont.invokeSuspend(Unit)
	}

	override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
		// Example: variant 4 keeps only thirdArg and stores value in secondArg, which is where its
		// label-0 step reads the ProduceStateScope from.
		return when (variant) {
			0, 2, 8, 11, 13, 14, 15, 16, 19, 25 ->
				CoroutineBlock2(firstArg, secondArg, thirdArg, completion, variant)
			1, 3, 6, 7, 9, 10, 17, 18, 20, 21, 22, 23, 24 -> {
				val block = CoroutineBlock2(secondArg, thirdArg, completion, variant)
				block.firstArg = value
				block
			}
			4, 5 -> {
				val block = CoroutineBlock2(thirdArg, completion, variant)
				block.secondArg = value
				block
			}
			// Variants 12 and 26 discard value, because their bodies never read a bound argument.
			12 -> CoroutineBlock2(thirdArg, completion, 12)
			26 -> CoroutineBlock2(secondArg, thirdArg, completion, 26)
			else -> CoroutineBlock2(thirdArg, completion, 27)
		}
	}

	override fun invokeSuspend(result: Any?): Any? {
		// Any step that returns this marker has paused, and invokeSuspend will be called again
		// later with the resumed result.
		val suspended = CoroutineState.COROUTINE_SUSPENDED
		when (variant) {
			0 -> {
				// The event is read on every entry, so both the emit and the final store see the
				// same captured value.
				val event = secondArg as PendingEvent?
				when (label) {
					0 -> {
						ResultSupport.throwOnFailure(result)
						val delayMillis = DelayDefaults.delayMillis
						// Label 1 falls out of the when straight into the emit below, so the delay
						// always comes before the event is sent.
						label = 1
						if (Delays.delay(delayMillis, this) == suspended) return suspended
					}
					1 -> ResultSupport.throwOnFailure(result)
					2 -> {
						ResultSupport.throwOnFailure(result)
						(thirdArg as EventHolder).pendingEvent = event
						return Unit
					}
					else -> {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				val sink = firstArg as FlowCollector<Any?>
				label = 2
				if (sink.emit(event, this) == suspended) return suspended
				(thirdArg as EventHolder).pendingEvent = event
				return Unit
			}
			1 -> {
				val source = secondArg as State<Any?>?
				if (label != 0) {
					if (label != 1) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					val scope = firstArg as ProduceStateScope<Any?>?
					val reader = StateReadLambda(source, 2)
					val flowBlock = SnapshotFlowBlock(reader, null)
					val flow = BlockFlow(flowBlock, 1)
					// Values read from the State through a snapshot flow are handed to this
					// collector, along with the scope and thirdArg's MutableState. The step
					// suspends until that flow completes.
					val collector = ProducerCollector(scope, source, thirdArg as MutableState<Any?>?, 0)
					label = 1
					if (flow.collect(collector, this) == suspended) return suspended
				}
				return Unit
			}
			2 -> {
				val unit: Any = Unit
				val requester = firstArg as ViewRequester
				if (label != 0) {
					if (label != 1) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					// Bring-into-view path. Bounds come from a lambda, so they are recomputed on
					// each call rather than captured once.
					val responder = requester.responder
					val bounds = BoundsLambda(requester, secondArg as LayoutCoordinates?, thirdArg as RectProvider?)
					label = 1
					// Label is set before anything can suspend. If the rect is null or already
					// visible within the viewport, no request is queued and Unit is returned at
					// once.
					val current = bounds.invoke() as Rect?
					val outcome: Any?
					if (current != null && !responder.isVisible(current, responder.viewportSize)) {
						// This waiter is the suspension point. It completes when the queued
						// request resumes it, or at once below if the bounds disappear.
						val waiter = CancellableWaiter(1, ContinuationSupport.intercepted(this))
						waiter.initCancellability()
						val request = ViewRequest(bounds, waiter)
						val queue = responder.requestQueue
						val requests = queue.requests
						val requested = bounds.invoke() as Rect?
						if (requested == null) {
							// The bounds went null between the two reads, so there is nothing to
							// scroll to and the caller is released.
							waiter.resume(unit)
						} else {
							waiter.invokeOnCancellation(CapturedCallback(2, queue, request))
							// The scan runs from the newest request, at size - 1, down to index 0.
							// With an empty queue the range is empty, and the request goes
							// straight to the front.
							val span = Ranges.until(0, requests.size)
							val first = span.first
							var index = span.last
							// Insert after the newest request whose bounds contain this one; otherwise at the front
							run insert@{
								if (first <= index) {
									while (true) {
										val other = (requests.content[index] as ViewRequest).boundsProvider.invoke() as Rect?
										if (other != null) {
											// Example: requested (10,10,20,20) and other
											// (0,0,100,100) intersect to requested itself, so
											// other contains it and the new request sits right
											// after other.
											val overlap = requested.intersect(other)
											if (overlap == requested) {
												requests.add(index + 1, request)
												return@insert
											}
											// Reached when other is not contained in requested
											// either, meaning the rects only partly overlap or are
											// disjoint, which is the case the interruption message
											// names.
											if (overlap != other) {
												val interrupted = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
												var cancelIndex = requests.size - 1
												if (cancelIndex <= index) {
													while (true) {
														(requests.content[index] as ViewRequest).continuation.cancel(interrupted)
														if (cancelIndex == index) {
															break
														}
														cancelIndex++
													}
												}
											}
										}
										// Index 0 is the last entry checked. After it the loop
										// ends and control falls through to the front insert.
										if (index == first) {
											break
										}
										index--
									}
								}
								// No queued request contains these bounds, so this one goes first.
								requests.add(0, request)
							}
							// Only one animation is launched. A request added while one is running
							// joins the queue that animation serves.
							if (!responder.isAnimating) {
								responder.launchAnimation()
							}
						}
						// getResult gives the marker if the waiter has not completed yet. Any
						// other value is replaced by Unit.
						val waited = waiter.getResult()
						outcome = if (waited != suspended) unit else waited
					} else {
						outcome = unit
					}
					if (outcome == suspended) return suspended
				}
				return unit
			}
			3 -> {
				if (label != 0) {
					if (label != 1) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					// The thirdArg flow is produced into a channel in this scope, and all its
					// elements are emitted to the collector. The call passes true as emitAll's
					// third argument.
					val scope = firstArg as CoroutineScope?
					val collector = secondArg as FlowCollector<Any?>?
					val channel = (thirdArg as Flow<Any?>).produceIn(scope)
					label = 1
					if (FlowSupport.emitAll(collector, channel, true, this) == suspended) return suspended
				}
				return Unit
			}
			4 -> {
				val state: ProduceStateScope<Any?>
				var value = result
				if (label != 0) {
					if (label != 1) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					state = firstArg as ProduceStateScope<Any?>
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					state = secondArg as ProduceStateScope<Any?>
					val data = (thirdArg as ReaderConfigLoader).getStore().data
					// The scope is moved from secondArg to firstArg, because the label-1 resume
					// path reads it from firstArg.
					secondArg = null
					firstArg = state
					label = 1
					value = Coroutines.first(data, this)
					if (value == suspended) return suspended
				}
				// Reached with the first value from the store's data flow, whether directly or
				// after resuming. Only its currentValue is published.
				state.setValue((value as AppSettings).currentValue)
				return Unit
			}
			5 -> {
				val unit: Any = Unit
				val store = thirdArg as PersistentStore
				val collector: FlowCollector<Any?>
				val state: StoreState?
				if (label == 2) {
					// Resumed after emitting the initial value. The state and collector come back
					// from the fields where they were saved.
					state = firstArg as DataState?
					collector = secondArg as FlowCollector<Any?>
					ResultSupport.throwOnFailure(result)
				} else {
					var value = result
					when (label) {
						0 -> {
							ResultSupport.throwOnFailure(result)
							collector = secondArg as FlowCollector<Any?>
							secondArg = collector
							label = 1
							// Loads the store's current state by running StoreBlock variant 2 on
							// the store scope's context. The result is checked by type below.
							value = Coroutines.withContext(store.scope.getCoroutineContext(), StoreBlock(store, null, 2), this)
							if (value == suspended) return suspended
						}
						1 -> {
							collector = secondArg as FlowCollector<Any?>
							ResultSupport.throwOnFailure(result)
						}
						3 -> {
							ResultSupport.throwOnFailure(result)
							return unit
						}
						else -> {
							Failures.fail("call to 'resume' before 'invoke' with coroutine")
							return null
						}
					}
					state = value as StoreState?
					if (state is DataState) {
						// A data state is emitted first, so the collector sees the current value
						// before any later updates.
						val current = state.value
						secondArg = collector
						firstArg = state
						label = 2
						if (collector.emit(current, this) == suspended) return suspended
					} else {
						// Of the state kinds checked here, the uninitialized one fails and a read
						// failure rethrows its stored error. A final state ends the flow without
						// emitting. A state matching none of the checks falls through to the live
						// collection below.
						if (state is UninitializedState) {
							Failures.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
							return null
						}
						if (state is ReadFailureState) {
							throw state.error
						}
						if (state is FinalState) {
							return unit
						}
					}
				}
				// Builds the update pipeline on the store's state flow: an initial block, a
				// transform, then a filter built from the state loaded above, then the collector
				// block. The whole chain is collected into the caller's collector.
				val stateFlow = store.stateHolder.stateFlow as StateFlow<Any?>?
				val initialBlock = StoreBlock(store, null, 0)
				val started = FlowOperator(0, initialBlock, stateFlow)
				val transform = StoreTransform(2, null, 0)
				val transformed = FlowOperator(3, started, transform)
				val filter = StateFilterBlock(state, null, 1)
				val filtered = FlowOperator(transformed, filter, 2)
				val flow = BlockFlow(filtered, 0)
				val collectorBlock = StoreCollectorBlock(store, null)
				val combined = TransformingFlow(flow, collectorBlock)
				// Both saved locals are cleared before the long-running collect, so they are not
				// held for its duration.
				secondArg = null
				firstArg = null
				label = 3
				// A collector of this type carries an earlier failure, and that failure is thrown
				// instead of collecting.
				if (collector is FailedCollector) {
					throw collector.error
				}
				if (combined.collect(collector, this) == suspended) return suspended
				return unit
			}
			6 -> {
				val store = secondArg as PersistentStore
				if (label != 0) {
					if (label == 1) {
						ResultSupport.throwOnFailure(result)
						return result
					}
					Failures.fail("call to 'resume' before 'invoke' with coroutine")
				} else {
					ResultSupport.throwOnFailure(result)
					val scope = firstArg as CoroutineScope
					val ack = DeferredResult(true)
					ack.initParentJob(null)
					val current = store.stateHolder.current()
					// The message carries thirdArg's function, the ack deferred, the store's
					// current state and the caller's context. The caller waits on ack for the
					// outcome.
					val message = UpdateMessage(thirdArg as TwoArgFunction?, ack, current, scope.getCoroutineContext())
					val actor = store.actor
					val sendResult = (actor.channel as ChannelImpl).trySend(message)
					// A closed channel rethrows its cause, or ClosedSendChannelException when it closed
					// without one. Any other failed send trips the check below.
					if (sendResult is ClosedResult) {
						// A closed channel rethrows its cause, or ClosedSendChannelException when
						// it closed without one.
						val cause = sendResult.cause
						throw cause ?: ClosedSendChannelException("Channel was closed normally")
					}
					if (sendResult !is FailedResult) {
						// Only the increment from 0 launches the actor loop. Sends made while it
						// has pending work just raise the counter. Example: counter 0 gives a
						// launch, while counter 2 gives none.
						if (((actor.pendingCounter as CounterHolder).value as AtomicInteger).getAndIncrement() == 0) {
							Coroutines.launch(actor.scope as CoroutineScope?, null, ActorBlock(actor, null, 26), 3)
						}
						label = 1
						// Label 1 later returns the ack's value as this coroutine's result.
						return ack.await(this)
					}
					Failures.fail("Check failed.")
				}
				return null
			}
			7 -> {
				// The in-progress flag is cleared on normal return, on an exception thrown while
				// starting, and on a failure delivered at resume.
				val inProgress = (secondArg as GestureHandler).inProgress
				if (label != 0) {
					if (label != 1) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					try {
						ResultSupport.throwOnFailure(result)
					} catch (e: Throwable) {
						inProgress.setValue(false)
						throw e
					}
				} else {
					ResultSupport.throwOnFailure(result)
					val scope = firstArg as GestureScope?
					inProgress.setValue(true)
					// The flag is set before the block starts, so it reads true for the whole time
					// the block runs.
					try {
						val block = thirdArg as TwoArgFunction
						label = 1
						if (block.invoke(scope, this) == suspended) return suspended
					} catch (e: Throwable) {
						inProgress.setValue(false)
						throw e
					}
				}
				inProgress.setValue(false)
				return Unit
			}
			8 -> {
				if (label != 0) {
					if (label != 1) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					val handler = firstArg as GestureHandler
					val guard = handler.guard
					val innerScope = handler.innerScope
					// The variant-7 body is built with handler in secondArg and the block in
					// thirdArg. When the guard invokes it, create binds the guard's scope into
					// firstArg.
					val priority = secondArg as MutatePriority?
					val block = CoroutineBlock2(handler, thirdArg as TwoArgFunction?, null, 7)
					label = 1
					// Runs the wrapped block inside a child scope through the guard with the given
					// priority. This coroutine suspends until that scope finishes.
					if (Coroutines.coroutineScope(GuardedBlock(priority, guard, block, innerScope, null), this) == suspended) return suspended
				}
				return Unit
			}
			9 -> {
				if (label != 0) {
					if (label != 1) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					val scope = firstArg as TargetScope?
					val flow = secondArg as Flow<Any?>
					val target = thirdArg as FlowCollector<Any?>?
					val callback = CapturedCallback(3, scope, target)
					// Every element of secondArg's flow passes through this callback, which is
					// built from the scope and thirdArg's collector.
					label = 1
					if (flow.collect(callback, this) == suspended) return suspended
				}
				return Unit
			}
			10 -> {
				if (label != 0) {
					if (label != 1) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					val scope = firstArg as ProduceStateScope<Any?>?
					val lifecycle = secondArg as Lifecycle
					val block = CollectBlock(thirdArg as Flow<Any?>?, scope, null, 0)
					// Once the lifecycle is DESTROYED, the step returns Unit with no collection.
					// Otherwise a variant-18 block gets the lifecycle in secondArg and the collect
					// block in thirdArg.
					label = 1
					// Nothing to collect once the lifecycle is destroyed
					if (lifecycle.currentState != Lifecycle.State.DESTROYED &&
						Coroutines.coroutineScope(CoroutineBlock2(lifecycle, block, null, 18), this) == suspended
					) return suspended
				}
				return Unit
			}
			11 -> {
				if (label != 0) {
					if (label != 1) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					val sink = firstArg as FlowCollector<Any?>
					val event = secondArg as FollowUpEvent?
					label = 1
					// The Runnable below runs only after the collector has accepted the event.
					if (sink.emit(event, this) == suspended) return suspended
				}
				val callback = thirdArg as Runnable?
				callback?.run()
				return Unit
			}
			12 -> {
				val channel: ReceiveChannelRef
				lateinit var iterator: ChannelCursor
				var source: ChannelImpl? = null
				if (label != 0) {
					if (label != 1) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					// Resumed inside the receive loop. The iterator and channel come from the
					// fields, and source stays null, so the try block only checks the result.
					iterator = secondArg as ChannelCursor
					channel = firstArg as ReceiveChannelRef
				} else {
					ResultSupport.throwOnFailure(result)
					source = thirdArg as ChannelImpl
					channel = source
				}
				try {
					var hasNext: Any? = result
					// The first entry creates the cursor over thirdArg's channel and saves both
					// the cursor and the channel before the first hasNext can suspend.
					if (source != null) {
						iterator = ChannelCursor(source)
						firstArg = channel
						secondArg = iterator
						label = 1
						// The fields and label are set before each hasNext, so a resume re-enters
						// the loop with the Boolean delivered as result.
						hasNext = iterator.hasNext(this)
						if (hasNext == suspended) return suspended
					} else {
						ResultSupport.throwOnFailure(result)
					}
					while (hasNext as Boolean) {
						iterator.next()
						// The pending flag is cleared on each received element, before the
						// modified set is checked.
						ApplyScheduler.pending.set(false)
						// The global modified set is read under the registry lock. Apply runs only
						// when the set is non-null and non-empty.
						val hasChanges = synchronized(SnapshotRegistry.lock) {
							val modified = SnapshotRegistry.globalState.modified
							modified != null && modified.isNotEmpty()
						}
						if (hasChanges) {
							SnapshotRegistry.applyPending()
						}
						firstArg = channel
						secondArg = iterator
						label = 1
						hasNext = iterator.hasNext(this)
						if (hasNext == suspended) return suspended
					}
				} catch (e: Throwable) {
					// A non-cancellation failure is wrapped with that failure as its cause, so the
					// channel is still cancelled before the original error is rethrown.
					val cause = e as? CancellationException
						?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
					channel.cancel(cause)
					throw e
				}
				// A normal end of the loop cancels the channel with no cause.
				channel.cancel(null)
				return Unit
			}
			13 -> {
				val activity = firstArg as MainActivity
				val unit: Any = Unit
				var value = result
				if (label != 0) {
					if (label != 1) {
						if (label == 2) {
							ResultSupport.throwOnFailure(result)
							return unit
						}
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					val settingsState: State<Any?> = secondArg as MutableState<Any?>
					// A null settings value, or blank or null text, ends the step with no lookup
					// and leaves the result state untouched.
					val settings = settingsState.getValue() as AppSettings? ?: return unit
					val text = settings.text
					if (text == null || TextSupport.isBlank(text)) {
						return unit
					}
					label = 1
					// The lookup runs on the io dispatcher. This coroutine resumes with its
					// LookupResult.
					value = Coroutines.withContext(BackgroundDispatchers.io, LookupBlock(activity, text, null, 0), this)
					if (value == suspended) return suspended
				}
				val lookup = value as LookupResult
				val resultState = thirdArg as MutableState<Any?>
				resultState.setValue(lookup)
				// Label 2 resumes after the send and only returns. The result state was already
				// set before the event was sent.
				if (lookup.shouldNotify) {
					val events = activity.getController().getEvents()
					val event = ResultLambda(lookup, 20)
					label = 2
					if (events.send(event, this) == suspended) return suspended
				}
				return unit
			}
			14 -> {
				if (label != 0) {
					if (label == 1) {
						ResultSupport.throwOnFailure(result)
						return result
					}
					Failures.fail("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				ResultSupport.throwOnFailure(result)
				val capturer = firstArg as ScreenCapture
				val display = secondArg as VirtualDisplay
				val reader = thirdArg as ImageReader
				label = 1
				// This waiter is completed by the image listener, or with null below. The same
				// coroutine returns its result once it resumes at label 1.
				val waiter = CancellableWaiter(1, ContinuationSupport.intercepted(this))
				waiter.initCancellability()
				// This flag is shared by the listener, the cancellation callback and the error
				// path, so whoever claims it first decides the outcome.
				val delivered = AtomicBoolean(false)
				reader.setOnImageAvailableListener(ImageAvailableListener(delivered, capturer, waiter), capturer.handler)
				waiter.invokeOnCancellation(CancellationCallback(4, delivered, reader))
				try {
					display.setSurface(reader.surface)
				} catch (e: IllegalStateException) {
					// The display is gone: finish with no image unless a frame was already delivered
					if (delivered.compareAndSet(false, true) && waiter.getState() is IncompleteState) {
						waiter.resume(null)
					}
				}
				// The marker is returned while the waiter is pending; otherwise its value is
				// returned directly.
				return waiter.getResult()
			}
			15 -> {
				if (label != 0) {
					if (label == 1) {
						ResultSupport.throwOnFailure(result)
						return result
					}
					Failures.fail("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				ResultSupport.throwOnFailure(result)
				val recognizer = firstArg as TextRecognizer
				val bitmap = secondArg as Bitmap
				// The bitmap is wrapped with rotation 0. awaitTask suspends until the recognizer's
				// task finishes.
				val task = recognizer.process(InputImage.fromBitmap(bitmap, 0))
				label = 1
				return ResultSupport.awaitTask(task, this)
			}
			16 -> {
				val backStack: State<Any?> = secondArg as MutableState<Any?>
				if (label != 0) {
					if (label != 1) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					// At least two entries are needed to have a previous destination. Example: for
					// a stack [A, B, C], index 1 (B) is the animation target.
					if ((backStack.getValue() as List<*>).size > 1) {
						val entry = (backStack.getValue() as List<*>)[(backStack.getValue() as List<*>).size - 2] as NavBackStackEntry?
						val transition = firstArg as TransitionState
						val progress = (thirdArg as BackEventCompat).getProgress()
						label = 1
						if (transition.animateTo(progress, entry, this) == suspended) return suspended
					}
				}
				return Unit
			}
			17 -> {
				if (label != 0) {
					if (label == 1) {
						ResultSupport.throwOnFailure(result)
						return Unit
					}
					Failures.fail("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				ResultSupport.throwOnFailure(result)
				val scope = firstArg as CoroutineScope?
				val poller = secondArg as Poller
				val listener = thirdArg as PollListener?
				label = 1
				// The return value of run is ignored and the marker is returned unconditionally.
				// This coroutine finishes only when this continuation is resumed, after which
				// label 1 returns Unit.
				poller.run(scope, listener, this)
				return suspended
			}
			18 -> {
				if (label != 0) {
					if (label != 1) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					val scope = firstArg as CoroutineScope?
					val dispatcher = MainDispatcherLoader.dispatcher.immediate
					val block = LifecycleBlock(secondArg as Lifecycle?, scope, thirdArg as CollectBlock?, null, 10)
					label = 1
					if (Coroutines.withContext(dispatcher, block, this) == suspended) return suspended
				}
				return Unit
			}
			19 -> {
				if (label != 0) {
					if (label != 1) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
					(secondArg as Runnable).run()
				} else {
					ResultSupport.throwOnFailure(result)
					val visible: State<Any?> = thirdArg as MutableState<Any?>
					// When the flag is false, the Runnable is never run. When it is true, the
					// delay comes first, and a resume at label 1 runs the Runnable.
					if (visible.getValue() as Boolean) {
						val delayMillis = (firstArg as ScanActivity).options.autoDismissDelay
						label = 1
						if (Delays.delay(delayMillis, this) == suspended) return suspended
						(secondArg as Runnable).run()
					}
				}
				return Unit
			}
			20 -> {
				if (label != 0) {
					if (label != 1) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					val scope = firstArg as InnerScope?
					val flow = secondArg as Flow<Any?>
					val controller = thirdArg as ScrollController?
					val callback = CapturedCallback(19, scope, controller)
					// Every element of secondArg's flow goes to this callback, which is built from
					// the scope and the controller.
					label = 1
					if (flow.collect(callback, this) == suspended) return suspended
				}
				return Unit
			}
			21 -> {
				if (label != 0) {
					if (label != 1) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					val scope = firstArg as GestureScope?
					val controller = secondArg as ScrollController
					// The scope is recorded on the controller before the block runs with the
					// controller's inner scope.
					controller.activeScope = scope
					val block = thirdArg as TwoArgFunction
					val innerScope = controller.innerScope
					label = 1
					if (block.invoke(innerScope, this) == suspended) return suspended
				}
				return Unit
			}
			22 -> {
				if (label != 0) {
					if (label != 1) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					val scope = firstArg as CoroutineScope?
					val state = secondArg as State<Any?>?
					val reader = StateLambda(state, 2)
					val flowBlock = SnapshotFlowBlock(reader, null)
					val flow = BlockFlow(flowBlock, 1)
					// Reads of the State become a snapshot flow, and each value goes to this
					// collector, which is built from the target and the scope.
					val collector = ScopedCollector(5, thirdArg as CollectTarget?, scope)
					label = 1
					if (flow.collect(collector, this) == suspended) return suspended
				}
				return Unit
			}
			23 -> {
				val source = thirdArg as Flow<Any?>
				val context = secondArg as CoroutineContext?
				if (label == 0) {
					ResultSupport.throwOnFailure(result)
					val scope = firstArg as ProduceStateScope<Any?>?
					if (FlowSupport.areEqual(context, EmptyContext.INSTANCE)) {
						// With an empty context, the flow is collected in place. Any other context
						// moves collection into withContext through CollectBlock.
						val forwarder = ValueForwarder(scope, 1)
						label = 1
						if (source.collect(forwarder, this) == suspended) return suspended
					} else {
						val block = CollectBlock(source, scope, null, 1)
						label = 2
						if (Coroutines.withContext(context, block, this) == suspended) return suspended
					}
				} else {
					// Labels 1 and 2 both resume after collection has finished, so either path
					// ends here.
					if (label != 1 && label != 2) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
				}
				return Unit
			}
			24 -> {
				val scope: CoroutineScope?
				if (label != 0) {
					if (label != 1) {
						if (label == 2) {
							ResultSupport.throwOnFailure(result)
							return Unit
						}
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					scope = firstArg as CoroutineScope?
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					scope = firstArg as CoroutineScope?
					val job = secondArg as Job
					// The scope is saved across the join, and the block below receives it.
					firstArg = scope
					label = 1
					if (job.join(this) == suspended) return suspended
				}
				val block = thirdArg as TwoArgFunction
				// The saved scope is dropped before the final call. Label 2 then just returns
				// Unit.
				firstArg = null
				label = 2
				if (block.invoke(scope, this) == suspended) return suspended
				return Unit
			}
			25 -> {
				if (label != 0) {
					if (label != 1) {
						if (label == 2) {
							ResultSupport.throwOnFailure(result)
							return Unit
						}
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					// Only a non-null pending signal is awaited. Without one, the runner starts at
					// once with thirdArg's spec.
					val signal = (firstArg as TransitionOwner).pendingSignal
					if (signal != null) {
						label = 1
						if (signal.await(this) == suspended) return suspended
					}
				}
				val runner = secondArg as TransitionRunner
				val spec = thirdArg as TransitionSpec?
				label = 2
				if (runner.run(spec, this) == suspended) return suspended
				return Unit
			}
			26 -> {
				val unit: Any = Unit
				val session = secondArg as TransitionSession
				// The resume point is copied here, because label changes inside the try. Labels 1
				// and 2 check their result inside the try, so a failed await or run still waits
				// for the end signal.
				val resumedAt = label
				when (resumedAt) {
					0 -> ResultSupport.throwOnFailure(result)
					1, 2 -> {}
					3 -> {
						ResultSupport.throwOnFailure(result)
						return unit
					}
					4 -> {
						val failure = firstArg as Throwable
						ResultSupport.throwOnFailure(result)
						throw failure
					}
					else -> {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				try {
					// The start signal is awaited only on first entry, and only when one is set.
					if (resumedAt == 0) {
						val start = session.startSignal
						if (start != null) {
							label = 1
							if (start.await(this) == suspended) return suspended
						}
					} else {
						ResultSupport.throwOnFailure(result)
					}
					// A resume at label 2 means the runner already finished, so it is not run
					// again.
					if (resumedAt != 2) {
						val runner = thirdArg as TransitionRunner
						label = 2
						if (runner.run(session, this) == suspended) return suspended
					}
				} catch (e: Throwable) {
					// The end signal is awaited on failure as well, then the failure is rethrown
					val end = session.endSignal
					// The failure is saved in firstArg, and the end signal is awaited. A resume at
					// label 4 then throws that saved failure.
					if (end != null) {
						firstArg = e
						label = 4
						if (end.await(this) == suspended) return suspended
					}
					throw e
				}
				// On success the end signal is awaited when present. Label 3 then returns Unit.
				val end = session.endSignal
				if (end != null) {
					label = 3
					if (end.await(this) == suspended) return suspended
				}
				return unit
			}
			else -> {
				var transition = thirdArg as TransitionState
				val mutex: MutexLock
				if (label != 0) {
					if (label != 1) {
						Failures.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					transition = secondArg as TransitionState
					mutex = firstArg as MutexLock
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					(StateObservers.observer.getValue() as SnapshotStateObserver).observeReads(transition, StateObservers.onChanged, transition.readBlock)
					// Reads of the transition are observed before locking. The mutex and
					// transition are saved in the fields because the lock may suspend.
					mutex = transition.mutex
					firstArg = mutex
					secondArg = transition
					label = 1
					if (mutex.lock(this) == suspended) return suspended
				}
				try {
					// The assignment, the waiter resume and the clearing all run while the lock is
					// held. The finally block unlocks even if one of them throws.
					transition.currentValue = transition.targetState.getValue()
					val waiter = transition.pendingWaiter
					if (waiter != null) {
						// Any waiting caller is resumed with the same target value just stored,
						// and is cleared so it is not resumed twice.
						waiter.resume(transition.targetState.getValue())
					}
					transition.pendingWaiter = null
				} finally {
					mutex.unlock(null)
				}
				return Unit
			}
		}
	}
}
