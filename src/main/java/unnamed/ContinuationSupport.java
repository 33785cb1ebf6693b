package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin's intercepted(). A {@link ContinuationImpl} frame dispatches its own resumes. */
public final class ContinuationSupport {
    private ContinuationSupport() {
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
