package unnamed;

/** The generated serializer that SerializerAccessor's companion hands out: ClipItem's, the app's one serializable class. */
public final class SerializerObject {
    public static final KSerializer INSTANCE = ClipItemSerializer.INSTANCE;

    private SerializerObject() {
    }
}
