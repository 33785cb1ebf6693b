/*
 * Adapts the library's list serializer to the local KSerializer interface. The constructor builds
 * a list serializer from the element serializer, and serialize and deserialize forward to it. The
 * descriptor is read once and kept in a public field.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

/** kotlinx's ListSerializer(element). */
public class ListSerializer implements KSerializer {
    private final kotlinx.serialization.KSerializer list;
    public final SerialDescriptor descriptor;

    public ListSerializer(kotlinx.serialization.KSerializer element) {
        this.list = BuiltinSerializersKt.ListSerializer(element);
        this.descriptor = list.getDescriptor();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The parameter type means this override accepts only a streaming JSON encoder.
     */
    @Override
    public void serialize(StreamingJsonEncoder encoder, Object value) {
        list.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return list.deserialize(decoder);
    }
}
