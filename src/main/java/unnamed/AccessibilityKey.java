/*
 * Holds a label, a two-argument content function and an enabled flag; every constructor chains to
 * the label-and-content one, so isEnabled stays false unless the flags constructor or the
 * explicit-flag constructor sets it.
 */
package unnamed;

public final class AccessibilityKey {
    public final TwoArgFunction content;
    public final String label;
    public boolean isEnabled;

    public AccessibilityKey(String label, int flags) {
        this(label);
        this.isEnabled = true;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.label;
    }

    public AccessibilityKey(String label, TwoArgFunction content) {
        this.label = label;
        this.content = content;
    }

    public AccessibilityKey(String label, boolean isEnabled, TwoArgFunction content) {
        this(label, content);
        this.isEnabled = isEnabled;
    }

    public AccessibilityKey(String label) {
        this(label, DefaultLambdas.MERGE_DEFAULT);
    }
}
