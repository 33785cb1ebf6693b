/*
 * Holds the text a screen reader should speak verbatim.
 */
package unnamed;

/** Compose's VerbatimTtsAnnotation. */
public final class VerbatimAnnotation {
    public final String value;

    public VerbatimAnnotation(String value) {
        this.value = value;
    }
}
