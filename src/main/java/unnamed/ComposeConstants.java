/*
 * Holds one static keyed lambda wrapping LambdaSingletons.DEFAULT under a fixed key.
 */
package unnamed;

public abstract class ComposeConstants {
    public static final KeyedLambda LAMBDA_CONSTANT = new KeyedLambda(127448943, LambdaSingletons.DEFAULT, false);
}
