package unnamed

/** Sent on a task's completion channel when its body was cancelled (a timeout). */
object TaskCancelled
