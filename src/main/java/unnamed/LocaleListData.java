package unnamed;

/** Compose's LocaleList; DEFAULT is read for its companion only. */
public final class LocaleListData {
    public static final LocaleListData DEFAULT = new LocaleListData();
}
