package unnamed;

import kotlinx.coroutines.JobSupportKt;

/** kotlinx's unboxState: a job's completed state as its value. */
public final class StateUtils {
    private StateUtils() {
    }

    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
