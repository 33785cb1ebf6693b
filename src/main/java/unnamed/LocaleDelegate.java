package unnamed;

/** Compose ui-text's AndroidLocaleDelegate (read for its instance only). */
public final class LocaleDelegate {
    public static final LocaleDelegate INSTANCE = new LocaleDelegate();

    private LocaleDelegate() {
    }
}
