package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin's Function0 under another name. */
public interface NoArgFunction extends Function0<Object>, FunctionBase {}
