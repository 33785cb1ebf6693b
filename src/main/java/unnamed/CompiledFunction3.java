/*
 * Lets implementers write a three-argument Function3 body as c; invoke forwards all arguments
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin's Function3 with invoke named c. */
public interface CompiledFunction3 extends Function3<Object, Object, Object, Object> {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}
