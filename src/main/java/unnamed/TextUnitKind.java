package unnamed;

/** Compose's TextUnitType. */
public enum TextUnitKind {
    Unspecified, Sp, Em
}
