package unnamed;

/** Compose's TextDecoration (cast only). */
public final class TextDecorationData {
}
