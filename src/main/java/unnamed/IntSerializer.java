/*
 * Serializes Kotlin Int values as primitives described by a "kotlin.Int" INT descriptor. Decoding
 * delegates to decodeInt, and encoding narrows the value through intValue.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

public final class IntSerializer implements KSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveSerialDescriptor intDescriptor = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT);

    @Override
    public final SerialDescriptor getDescriptor() {
        return intDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public final void serialize(StreamingJsonEncoder encoder, Object value) {
        // The value must be a Number; any other type fails with ClassCastException.
        encoder.encodeInt(((Number) value).intValue());
    }
}
