package unnamed;

/** Compose's LineHeightStyle.Mode, boxed (cast only). */
public final class LineHeightMode {
}
