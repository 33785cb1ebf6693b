package unnamed;

/** Compose ui's KeyboardType.toString, by the type's value (0 to 9). */
public final class KeyboardTypeNames {
    private static final String[] NAMES = {"Unspecified", "Text", "Ascii", "Number", "Phone", "Uri", "Email", "Password", "NumberPassword", "Decimal"};

    private KeyboardTypeNames() {
    }

    public static String describe(int type) {
        return type >= 0 && type <= 9 ? NAMES[type] : "Invalid";
    }
}
