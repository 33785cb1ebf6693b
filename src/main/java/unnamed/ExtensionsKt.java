package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin's intercepted: the continuation as its context's dispatcher wraps it. */
public final class ExtensionsKt {
    private ExtensionsKt() {
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
