package unnamed;

public final class CallbackHolder extends BaseCallbackHolder {
     public Function1 handler;
}
