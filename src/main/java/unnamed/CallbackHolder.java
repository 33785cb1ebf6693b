package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder extends BaseCallbackHolder {
     public Function1 handler;
}
