/*
 * Lists three modes, synchronized, publication and none, with no behaviour of their own.
 */
package unnamed;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
