/*
 * Converts clip items to and from the serial format field by field. A static four-element
 * descriptor lists the fields, and childSerializers supplies one serializer per element in the
 * same order. serialize and deserialize address the elements by index against that descriptor.
 * Decoding records which indices it saw in a bit mask and hands that mask to the item's
 * constructor together with the decoded values.
 */
package unnamed;

import com.cytanor.app.clipboard.ClipItem;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

public final class ClipItemSerializer implements GeneratedSerializer {
    public static final ClipItemSerializer INSTANCE = new ClipItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        ClassDescriptor classDescriptor = new ClassDescriptor("com.cytanor.app.clipboard.ClipItem", INSTANCE, 4);
        classDescriptor.addElement("", false);
        classDescriptor.addElement("text", false);
        classDescriptor.addElement("copiedAtMillis", false);
        // Only this element is marked optional, which matches serialize leaving it out when pinned
        // is false.
        classDescriptor.addElement("pinned", true);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order here must match the descriptor. id and copiedAtMillis share the long
        // serializer at indices 0 and 2.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, StringSerializer.INSTANCE, longSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(StreamingJsonEncoder encoder, Object value) {
        ClipItem item = (ClipItem) value;
        SerialDescriptor serialDescriptor = descriptor;
        StreamingJsonEncoder compositeEncoder = encoder.a(serialDescriptor);
        boolean pinned = item.pinned;
        compositeEncoder.f(serialDescriptor, 0);
        compositeEncoder.encodeLong(item.id);
        compositeEncoder.f(serialDescriptor, 1);
        compositeEncoder.encodeString(item.text);
        compositeEncoder.f(serialDescriptor, 2);
        compositeEncoder.encodeLong(item.copiedAtMillis);
        // "pinned" has a default and is only written when set
        if (pinned) {
            compositeEncoder.f(serialDescriptor, 3);
            compositeEncoder.encodeBoolean(pinned);
        }

        compositeEncoder.p(serialDescriptor);
    }

    public final ClassDescriptor descriptor() {
        return (ClassDescriptor) descriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit i of seenMask is set when element i is read. For example, an input holding only id
        // and text yields 1 | 2 = 3. Values that are absent keep the defaults below: zero, null
        // text and false.
        int seenMask = 0;
        boolean pinned = false;
        long id = 0L;
        long copiedAtMillis = 0L;
        String text = null;
        boolean reading = true;

        while (reading) {
            int index;
            switch (index = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                // -1 is the decoder's end-of-structure result and stops the loop. Elements may
                // arrive in any order before it.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    text = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    copiedAtMillis = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    pinned = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                // Any index outside 0 to 3 aborts decoding with a SerializationException that
                // names the index.
                default:
                    throw new SerializationException(Strings.concat(index, "An unknown field for index "));
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes first, so the constructor receives which fields were present alongside
        // their values.
        return new ClipItem(seenMask, id, text, copiedAtMillis, pinned);
    }
}
