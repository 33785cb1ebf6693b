package unnamed;

import kotlin.jvm.functions.Function1;

/** Compose animation-core's TwoWayConverter as vectorize uses it: resolver is convertToVector. */
public final class MappingScope {
    public final Function1 resolver;

    public MappingScope(Function1 resolver) {
        this.resolver = resolver;
    }
}
