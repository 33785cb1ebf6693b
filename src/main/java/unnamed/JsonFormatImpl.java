package unnamed;

import kotlinx.serialization.modules.SerializersModule;

/** kotlinx-serialization-json's JsonImpl: a Json format of a configuration and a module. */
public class JsonFormatImpl extends JsonFormat {
    public JsonFormatImpl(JsonWriterConfig configuration, SerializersModule serializersModule) {
        super(configuration, serializersModule);
    }
}
