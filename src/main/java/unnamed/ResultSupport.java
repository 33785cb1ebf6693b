/*
 * Static bridges for Java callers: one rethrows a failed Result's exception, the other suspends
 * until a Play services Task finishes.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.tasks.TasksKt;

/** kotlin's Result.throwOnFailure and kotlinx's Task.await. */
public final class ResultSupport {
    private ResultSupport() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object awaitTask(Task task, Continuation continuation) {
        // Returns the task's value or COROUTINE_SUSPENDED; a failed task's exception is thrown to
        // the caller.
        return TasksKt.await(task, continuation);
    }
}
