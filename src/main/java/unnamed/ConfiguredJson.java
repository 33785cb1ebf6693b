package unnamed;

import kotlinx.serialization.modules.SerializersModule;

/** JsonFormatImpl as a Json { } builder makes it. */
public final class ConfiguredJson extends JsonFormatImpl {
    public ConfiguredJson(JsonSettings settings, SerializersModule serializersModule) {
        super(settings, serializersModule);
    }
}
