/*
 * A one-constant enum usable wherever JsonOptions is expected.
 */
package unnamed;

/** kotlinx-serialization-json's ClassDiscriminatorMode. */
public enum ClassDiscriminatorMode implements JsonOptions {
    POLYMORPHIC
}
