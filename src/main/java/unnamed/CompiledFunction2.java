package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin's Function2 with invoke named f. */
public interface CompiledFunction2 extends Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
