package unnamed;

/** Compose's StringAnnotation (a String value class), boxed. */
public final class StringAnnotation {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }
}
