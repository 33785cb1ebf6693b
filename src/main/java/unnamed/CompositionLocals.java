/*
 * Reports a missing composition local by throwing IllegalStateException, naming the local in the
 * message.
 */
package unnamed;

/** Compose ui's CompositionLocals helpers. */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static void missingLocal(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
