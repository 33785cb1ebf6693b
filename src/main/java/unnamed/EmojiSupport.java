package unnamed;

/** Compose's EmojiSupportMatch, boxed (cast only). */
public final class EmojiSupport {
}
