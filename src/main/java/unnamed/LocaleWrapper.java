package unnamed;

/** Compose's intl Locale over the platform Locale. */
public final class LocaleWrapper {
    public final java.util.Locale value;

    public LocaleWrapper(java.util.Locale value) {
        this.value = value;
    }
}
