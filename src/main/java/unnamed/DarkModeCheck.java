package unnamed;

import android.content.res.Resources;

/** SystemBarStyle.auto's default dark-mode check: the night bits of the resources' uiMode. */
public final class DarkModeCheck implements OneArgFunction {
    public static final DarkModeCheck INSTANCE = new DarkModeCheck();

    private DarkModeCheck() {
    }

    public final Object apply(Resources resources) {
        return (resources.getConfiguration().uiMode & 48) == 32;
    }

    @Override
    public final Object invoke(Object resources) {
        return apply((Resources) resources);
    }
}
