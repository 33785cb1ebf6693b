package unnamed;

/** Compose's FontSynthesis, boxed (cast only). */
public final class FontSynthesisValue {
}
