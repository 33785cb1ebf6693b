/*
 * Hands out the shared SerializerObject instance as a KSerializer.
 */
package unnamed;

public final class SerializerAccessor {
    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
