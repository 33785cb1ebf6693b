package unnamed;

import kotlin.Unit;

/** The Function3 singleton that SerializerHolder holds; what it did is not in the recovered code, so it does nothing. */
public final class EnumSerializer implements SerializerFunction {
    public static final EnumSerializer INSTANCE = new EnumSerializer();

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return Unit.INSTANCE;
    }
}
