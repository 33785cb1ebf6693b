package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Compose's TextUnit helpers: Int.sp, and a value packed with its unit type. */
public final class UnitValues {
    private UnitValues() {
    }

    public static long ofInt(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long ofFloat(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }
}
