/*
 * Stores EnumSerializer.INSTANCE as DEFAULT_SERIALIZER once TypeChecks.checkArity has checked it
 * for arity 3.
 */
package unnamed;

public abstract class SerializerHolder {
    public static final SerializerFunction DEFAULT_SERIALIZER;

    static {
        EnumSerializer serializer = EnumSerializer.INSTANCE;
        TypeChecks.checkArity(3, serializer);
        DEFAULT_SERIALIZER = serializer;
    }
}
