package unnamed;

import kotlin.Function;

/** kotlin's Function, the supertype of the function interfaces. */
public interface FunctionBase extends Function<Object> {}
