package unnamed

import android.os.SystemClock
import android.util.Log
import com.google.mlkit.vision.common.InputImage
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

/**
 * The body of a recognition job: the frame through the recognizer of each chosen script, each result
 * sent on, all within the job's time limit (a timeout cancels the body). [started] keeps its start time.
 * ML Kit runs the recognition on its own executor, so the dispatchers and shared resources are only
 * carried; the completion argument is the suspend-lambda form's and is always null.
 */
class TaskBody(
    val defaultPool: TaskPool,
    val started: Ref.LongRef,
    val input: Any?,
    val pools: TaskPools,
    val info: TaskInfo,
    val ioPool: TaskPool,
    val res: TaskResources,
    completion: Continuation<Any?>?,
) {
    suspend fun run() {
        started.element = SystemClock.elapsedRealtime()
        val image = InputImage.fromBitmap((input as CapturedFrame).bitmap, 0)
        withTimeout(info.timeLimitMillis) {
            for (script in pools.pool.scripts()) {
                info.results.send(pools.recognizerFor(script).process(image).await())
            }
        }
        Log.i("CytaNor/OCR", "recognition took ${SystemClock.elapsedRealtime() - started.element}ms")
    }
}
