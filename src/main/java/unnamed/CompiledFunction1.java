package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin's Function1 with invoke named i. */
public interface CompiledFunction1 extends Function1<Object, Object> {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
