package unnamed;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

/** kotlinx's EmptySerializersModule. */
public final class EmptyModule {
    public static final SerializersModule INSTANCE = SerializersModuleBuildersKt.EmptySerializersModule();

    private EmptyModule() {
    }
}
