package unnamed;

/** Owner class of the key-event extension properties (only its class object is used here). */
public final class ExtensionsKt {
    private ExtensionsKt() {
    }
}
