/*
 * Runs when the awaited job completes and resumes the waiting continuation with the job's final
 * state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

/** kotlinx's JobSupport.ResumeAwaitOnCompletion: resumes the awaiter with the finished job's result. */
public final class ResumeHandler implements Function1<Throwable, Unit> {
    public final CancellableContinuation cont;

    public ResumeHandler(CancellableContinuation cont) {
        this.cont = cont;
    }

    @Override
    public Unit invoke(Throwable cause) {
        // The state is read from the job, not from cause; a CompletedExceptionally state becomes a
        // failure result, so the awaiter throws its cause, and any other state is unboxed to the
        // plain value.
        Object state = cont.job.getState();
        cont.resumeWith(state instanceof CompletedExceptionally
                ? ResultChecks.failureOf(((CompletedExceptionally) state).cause) : JobSupportKt.unboxState(state));
        return Unit.INSTANCE;
    }
}
