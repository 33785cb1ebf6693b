/*
 * Single-method supplier whose get returns an untyped Object.
 */
package unnamed;

public interface ValueProvider {
    Object get();
}
