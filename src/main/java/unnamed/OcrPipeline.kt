package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** Recognizes the text of a capture: each chosen script's result, or the cancelled marker on a timeout. */
object OcrPipeline {
    fun recognize(engine: OcrEngine, capture: CapturedFrame, captureOption: Long): Flow<Any?> = channelFlow {
        val task = TaskHandle(capture, channel)
        TaskRunner(Dispatchers.Default, task, engine, SharedResources, Dispatchers.IO, Dispatchers.Default, TaskInfo(channel, captureOption)).run(this)
    }
}
