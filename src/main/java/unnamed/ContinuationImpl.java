package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The state-machine frame that the hand-written suspend code extends (kotlin's ContinuationImpl, which
 * can't be extended from Kotlin). A resume runs invokeSuspend on the dispatcher of the frame's context,
 * and a finished frame hands its result to its completion, as BaseContinuationImpl.resumeWith does.
 */
public abstract class ContinuationImpl implements Continuation<Object> {
    public final Continuation<Object> completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = getContext();
        Object interceptor = context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof CoroutineDispatcher && ((CoroutineDispatcher) interceptor).isDispatchNeeded(context)) {
            ((CoroutineDispatcher) interceptor).dispatch(context, () -> run(result));
        } else {
            run(result);
        }
    }

    private void run(Object result) {
        ContinuationImpl frame = this;
        while (true) {
            Object outcome;
            try {
                outcome = frame.invokeSuspend(result);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            if (!(frame.completion instanceof ContinuationImpl)) {
                frame.completion.resumeWith(outcome);
                return;
            }
            frame = (ContinuationImpl) frame.completion;
            result = outcome;
        }
    }
}
