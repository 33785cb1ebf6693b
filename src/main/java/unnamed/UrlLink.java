package unnamed;

/** Compose's LinkAnnotation.Url (cast only). */
public final class UrlLink {
}
