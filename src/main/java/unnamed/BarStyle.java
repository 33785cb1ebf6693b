package unnamed;

import androidx.activity.SystemBarStyle;

import kotlin.jvm.functions.Function1;

/** androidx.activity's SystemBarStyle.auto: a scrim for light and one for dark mode. */
public final class BarStyle {
    public final SystemBarStyle style;

    public BarStyle(int lightScrim, int darkScrim, DarkModeCheck detectDarkMode) {
        this.style = SystemBarStyle.auto(lightScrim, darkScrim, (Function1) detectDarkMode);
    }
}
