/*
 * Sets the scan activity's Compose content and draws the scan screen. With a secure screen only a
 * message shows. With a coordinator already on the activity, the selection screen shows at once.
 * Otherwise EyeScan runs OCR first and, on a result, builds a SelectionCoordinator, stores it on
 * the activity and shows the same screen. ScanScreen reads the coordinator's state, draws the
 * frame and its highlights through transformFor, and turns pointer input into GestureZoomLambda
 * runs. Zoom, pan and region live in remembered state that both the gesture code and the drawing
 * code read.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cytanor.app.CytaNorApp
import com.cytanor.app.R
import com.cytanor.app.selection.ScanActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun setScanContent(activity: ScanActivity, secureScreen: Boolean) = activity.setContent {
    val coordinator = activity.coordinator
    // The secure-screen check comes first, so it wins even when a coordinator exists.
    if (secureScreen) Message(activity, R.string.scan_secure_screen)
    else if (coordinator != null) ScanScreen(activity, coordinator) else EyeScan(activity)
}

/** Launched by the eye: OCR reads the captured frame, then its words show to select; no text or a failure shows as a message. */
@Composable
private fun EyeScan(activity: ScanActivity) {
    // remember keeps one OcrSource across recompositions, and the LaunchedEffect keyed on it
    // starts the pipeline once for that source.
    val source = remember { OcrSource((activity.application as CytaNorApp).container) }
    LaunchedEffect(source) { runOcrPipeline(source, true) }
    // Any state other than the three handled, such as one still loading, shows an empty black
    // column.
    when (val state = source.uiState.collectAsState().value) {
        is OcrResultState -> ScanScreen(activity, remember(state) {
            // remember(state) builds one coordinator per result and also stores it on the
            // activity; capture!! throws if the source holds no capture. region_mode defaults to
            // false when the extra is absent.
            SelectionCoordinator(source.capture!!, RecognitionResult(state.layout), activity.intent.getBooleanExtra("region_mode", false))
                .also { activity.coordinator = it }
        })
        is OcrFinishedState -> Message(activity, R.string.scan_no_text)
        is OcrErrorState -> Message(activity, R.string.scan_failed)
        else -> Column(Modifier.fillMaxSize().background(Color.Black)) {}
    }
}

@Composable
private fun Message(activity: ScanActivity, message: Int) {
    // A full-screen black column with the message and a close action that ends the scan.
    Column(Modifier.fillMaxSize().background(Color.Black).padding(24.dp)) {
        BasicText(stringResource(message), style = TextStyle(Color.White, 18.sp))
        Action(stringResource(R.string.scan_close)) { activity.finishScan() }
    }
}

/**
 * A clickable text used as a button; the padding comes after clickable, so the 12dp are part of
 * the touch area.
 */
@Composable
private fun Action(label: String, onClick: () -> Unit) =
    BasicText(label, Modifier.clickable(onClick = onClick).padding(12.dp), style = TextStyle(Color.White, 16.sp))

/** The frame fitted to the view and centred, times the zoom, moved by the pan offset. */
private fun transformFor(width: Float, height: Float, frame: CapturedFrame, zoom: Float, pan: Long): ViewportTransform {
    // Fit scale example: a 1080×1920 view and a 2160×3840 frame give min(0.5, 0.5) = 0.5, and a
    // zoom of 2 makes it 1.0. The x offset is then (1080 − 2160) / 2 = −540 plus the pan's x,
    // taken from the high 32 bits.
    val scale = minOf(width / frame.width, height / frame.height) * zoom
    return ViewportTransform(scale, (width - frame.width * scale) / 2f + Float.fromBits((pan shr 32).toInt()),
        (height - frame.height * scale) / 2f + Float.fromBits(pan.toInt()))
}

/** Runs one gesture of the GestureZoomLambda that [gesture] makes, on the real pointer scope. */
private fun gestureBlock(gesture: (Continuation<Any?>) -> GestureZoomLambda): suspend (AwaitPointerEventScope) -> Any? =
    { scope -> suspendCoroutineUninterceptedOrReturn { gesture(it).f(AwaitPointerScope(scope), it) } }

@Composable
private fun ScanScreen(activity: ScanActivity, coordinator: SelectionCoordinator) {
    // The cast throws if the coordinator's flow holds anything other than a ReadyState.
    val state = coordinator._stateFlow.flow.collectAsState().value as ReadyState
    val frame = state.frame
    // Zoom, region, pan and progress are remembered so they outlive recompositions; the gesture
    // code writes them and the Canvas reads them.
    val zoom = remember { MutableValueState(1f) }
    val region = remember { MutableValueState(null) }
    val pan = remember { MutableValueState(BoxedOffset(0L)) }
    val progress = remember { MutableValueState(1f) }
    // The bitmap is wrapped once per frame, not on every recomposition.
    val image = remember(frame) { BitmapImage(frame.bitmap) }
    val selectRegion = remember(coordinator) {
        // Each ActionDispatcher gets a receiver, its class, a method name and a signature, and is
        // remembered per receiver; below, each one is invoked with a single argument.
        ActionDispatcher(1, coordinator, SelectionCoordinator::class.java, "selectRegion", "selectRegion(Lunnamed/TextContext;)V", 0, 3)
    }
    val editText = remember(coordinator) {
        ActionDispatcher(1, coordinator, SelectionCoordinator::class.java, "editText", "editText(Ljava/lang/String;)V", 0, 5)
    }
    val startAction = remember(activity) {
        ActionDispatcher(1, activity, ScanActivity::class.java, "startAction", "startAction(Lunnamed/ScanAction;)V", 0, 6)
    }
    // Its visibility drives the alpha of the whole screen below, so hiding it blanks the screen
    // before the activity finishes.
    val dismiss = remember { DismissState() }
    // After a copy the screen closes by itself once the chosen delay has passed.
    LaunchedEffect(state.justCopied) {
        // Kept so that the Runnable, which runs later, launches in this effect's scope; a change
        // of justCopied restarts the effect and cancels that scope.
        val scope = this
        // CoroutineBlock2 variant 19 waits the chosen delay, on the main looper's clock as the activity's other
        // timed work; then CoroutineBlock case 8 brings the screen back to rest, hides it and closes it.
        val closing = Runnable { scope.launch { (CoroutineBlock(dismiss, Runnable { activity.finishScan() }, null, 8) as suspend CoroutineScope.() -> Any?).invoke(this) } }
        val wait = CoroutineBlock2(activity, closing, mutableStateOf<Any?>(state.justCopied), null, 19)
        // Hands the effect's continuation to wait.invoke, which may return at once or suspend
        // until it resumes.
        withContext(Dispatchers.Main) { suspendCoroutineUninterceptedOrReturn { wait.invoke(null, it) } }
    }
    // An alpha of 0 hides the screen but keeps it in the composition.
    Column(Modifier.fillMaxSize().background(Color.Black).alpha(if (dismiss.visibility.visible.value) 1f else 0f)) {
        // Keyed on coordinator and regionMode, so the gesture loop restarts when either one
        // changes; otherwise it takes gesture after gesture until it is cancelled.
        Canvas(Modifier.fillMaxWidth().weight(1f).clipToBounds().pointerInput(coordinator, state.regionMode) {
            while (true) awaitPointerEventScope(gestureBlock { continuation ->
                val transform = transformFor(size.width.toFloat(), size.height.toFloat(), frame, zoom.getValue() as Float, (pan.getValue() as BoxedOffset).a)
                val drag = CompiledFunction3 { x, y, radius -> coordinator.drag(x as Float, y as Float, radius as Float) }
                GestureZoomLambda(state.regionMode, drag, transform, 24f, drag,
                    CompiledFunction3 { x, y, radius -> coordinator.tap(x as Float, y as Float, radius as Float) }, zoom, region, pan,
                    CompiledFunction1 { selectRegion.invoke(it) }, continuation)
            })
        }) {
            // Uses the same transformFor as the gesture code, so a touch and the highlight under
            // it line up.
            val transform = transformFor(size.width, size.height, frame, zoom.getValue() as Float, (pan.getValue() as BoxedOffset).a)
            // Only the selected items are turned into boxes, through coordinator::box, and drawn
            // over the image.
            HighlightDrawable(transform, image, state.result, state.selection.items.map(coordinator::box), 0.45f,
                DecorationStyle.None, progress, region).invoke(ComposeDrawingScope(this))
        }
        // The text field shows only while editing, and each change goes to the coordinator through
        // editText.
        if (state.editing) {
            BasicTextField(state.editedText, { editText.invoke(it) }, Modifier.fillMaxWidth().background(Color.White).padding(12.dp))
        }
        Row(Modifier.fillMaxWidth()) {
            // The label reads as copied while justCopied holds; a tap copies through the
            // coordinator.
            Action(stringResource(if (state.justCopied) R.string.scan_copied else R.string.scan_copy)) { coordinator.copy(activity) }
            // Edit is offered only when something is selected and editing is not already under
            // way.
            if (state.hasSelection() && !state.editing) Action(stringResource(R.string.scan_edit)) { coordinator.edit() }
            // One button per smart action, each cast to SmartAction for its label and started
            // through the activity's startAction.
            for (action in state.smartActions) {
                Action((action as SmartAction).label) { startAction.invoke(action) }
            }
            // Closing ends the scan right away, without the delayed close that follows a copy.
            Action(stringResource(R.string.scan_close)) { activity.finishScan() }
        }
    }
}
