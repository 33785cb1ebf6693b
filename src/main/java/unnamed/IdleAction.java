/*
 * Marker implementation of ActionKind with no state or behaviour of its own.
 */
package unnamed;

public final class IdleAction implements ActionKind {
}
