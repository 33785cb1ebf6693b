package unnamed;

/** Compose's SemanticsProperties key set by ValueConverter variant 28 (isTraversalGroup = true). */
public final class PropertyKeys {
    public static final AccessibilityKey FLAG_KEY = new AccessibilityKey("IsTraversalGroup");

    private PropertyKeys() {
    }
}
