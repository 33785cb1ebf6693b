/*
 * Turns a converter scope into the IndexedMapping that an animation runs on.
 */
package unnamed;

/** Compose animation-core's AnimationSpec.vectorize(converter). */
public interface MappingFactory {
    IndexedMapping createMap(MappingScope scope);
}
