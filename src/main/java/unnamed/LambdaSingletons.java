package unnamed;

/**
 * The body singleton of ComposeConstants' composable lambda. That body is not in the recovered code; the
 * empty content lambda (ParamInvoker variant 0) stands in for it.
 */
public final class LambdaSingletons {
    public static final ParamInvoker DEFAULT = ParamInvoker.Variant0;

    private LambdaSingletons() {
    }
}
