package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.ResultKt;

/** Static helpers: kotlin's Result.throwOnFailure (C) and Compose's updateChangedFlags (E). */
public final class fq0 {
    private fq0() {
    }

    public static void C(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int E(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
