package unnamed;

import kotlin.reflect.KProperty;

/** Compose's SemanticsPropertiesKt.$$delegatedProperties: read by index for its class initialisation only. */
public final class PropertyDelegates {
    public static final KProperty[] PROPERTIES = new KProperty[6];

    private PropertyDelegates() {
    }
}
