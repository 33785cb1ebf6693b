package unnamed;

/**
 * The body singleton of ComposeConstants' composable lambda. That body is not in the recovered code and
 * nothing composes the lambda, so invoking it fails.
 */
public final class LambdaSingletons {
    public static final TwoArgFunction DEFAULT = (composer, changed) -> {
        throw new UnsupportedOperationException("The body of ComposeConstants' composable lambda is not part of the recovered code");
    };

    private LambdaSingletons() {
    }
}
