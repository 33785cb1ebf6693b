/*
 * Wraps Kotlin's runtime checks of whether an object is a function taking a given number of
 * arguments.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** kotlin's TypeIntrinsics checks of a function's arity. */
public final class TypeChecks {
    private TypeChecks() {
    }

    /**
     * Returns the object unchanged when it passes or is null, and otherwise throws
     * ClassCastException.
     */
    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static boolean isFunctionOfArity(int arity, Object function) {
        return TypeIntrinsics.isFunctionOfArity(function, arity);
    }
}
