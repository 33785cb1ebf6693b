/*
 * Wraps the iterator the given builder yields in a GeneratorIterator; the class has no instances.
 */
package unnamed;

/** kotlin's iterator { } builder. */
public final class LazyIterators {
    private LazyIterators() {
    }

    public static GeneratorIterator buildIterator(OperationLinesBuilder block) {
        return new GeneratorIterator(block.iterator());
    }
}
