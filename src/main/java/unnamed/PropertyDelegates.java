package unnamed;

/** Compose's SemanticsPropertiesKt.$$delegatedProperties: read by index for its class initialisation only. */
public final class PropertyDelegates {
    public static final PropertyRef[] PROPERTIES = new PropertyRef[6];

    private PropertyDelegates() {
    }
}
