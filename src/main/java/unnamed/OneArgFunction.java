package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin's Function1 under another name. */
public interface OneArgFunction extends Function1<Object, Object>, FunctionBase {}
