/*
 * Holds keyboard options in which only the IME action varies, chosen once from a bit mask in the
 * constructor. Equality, hashing and the text form all depend on that one field, and every other
 * option is fixed.
 */
package unnamed;

public final class KeyboardOptions {
    /**
     * 127 has the bit 8 set, so Default gets imeAction -1, and any mask without that bit gets 7.
     */
    public static final KeyboardOptions Default = new KeyboardOptions(127);
    public final int imeAction;

    public KeyboardOptions(int mask) {
        // flag 8 in the mask keeps the unspecified action (-1)
        imeAction = (mask & 8) != 0 ? -1 : 7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions keyboardOptions = (KeyboardOptions) obj;
        // Only imeAction is compared, which matches hashCode, where everything mixed in besides
        // imeAction is a constant.
        return this.imeAction == keyboardOptions.imeAction;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combine(0, Integer.hashCode(-1) * 961, 31);
        return HashUtils.combine(this.imeAction, hash, 29791);
    }

    @Override
    public final String toString() {
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=" + KeyboardTypeNames.describe(0)
                + ", imeAction=" + ImeActionNames.describe(this.imeAction) + ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)";
    }
}
