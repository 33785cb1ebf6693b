/*
 * Returns the exception held by a failed Kotlin Result value, or null for any other value.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Result.Failure;

public abstract class ResultKt implements Serializable {
    public static final Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
