package unnamed;

/** Compose's FontStyle, boxed (cast only). */
public final class FontStyleValue {
}
