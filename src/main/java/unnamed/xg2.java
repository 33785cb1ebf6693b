package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** Static bridges to kotlinx's suspend functions, for code that passes its continuation by hand. */
public final class xg2 {
    private xg2() {
    }

    /** Flow.first(). */
    public static Object y(Object flow, Continuation continuation) {
        return Coroutines.first((Flow) flow, continuation);
    }
}
