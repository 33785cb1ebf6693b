package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin's Function2 under another name. */
public interface TwoArgFunction extends Function2<Object, Object, Object> {}
