package unnamed;

/** Compose's TextLinkStyles (cast only). */
public final class LinkStyles {
}
