package unnamed;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

/** kotlinx's KSerializer, as the copies write it: serialize takes the JSON encoder. */
public interface KSerializer extends kotlinx.serialization.KSerializer {
    void serialize(StreamingJsonEncoder encoder, Object value);

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize((StreamingJsonEncoder) encoder, value);
    }
}
