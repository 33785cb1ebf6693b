package unnamed;

import kotlin.ResultKt;

/** kotlin's Result.throwOnFailure: rethrows the exception of a failed result. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw form of a failed result, as invokeSuspend gets it. */
    public static Object failureOf(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
