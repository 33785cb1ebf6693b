package com.cytanor.app.clipboard;

import unnamed.ClipItemSerializer;
import unnamed.ValueSerializer;

final class ClipItem$Companion {
    /**
     * The same serializer instance is wrapped for lists when history is read and written.
     */
    public final ValueSerializer serializer() {
        return ClipItemSerializer.INSTANCE;
    }

    public ClipItem$Companion() {}
}
