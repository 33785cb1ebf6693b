/*
 * Keeps androidx.activity's default light and dark scrim colors as constants, read once when the
 * class loads.
 */
package unnamed;

import androidx.activity.EdgeToEdge;

/** androidx.activity's default navigation bar scrims. */
public final class ScrimColors {
    public static final int LIGHT = EdgeToEdge.getDefaultLightScrim();
    public static final int DARK = EdgeToEdge.getDefaultDarkScrim();

    private ScrimColors() {
    }
}
