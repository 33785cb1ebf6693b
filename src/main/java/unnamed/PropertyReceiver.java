/*
 * Receives semantics values, each stored under an accessibility key through set.
 */
package unnamed;

/** Compose's SemanticsPropertyReceiver. */
public interface PropertyReceiver {
    void set(AccessibilityKey key, Object value);
}
