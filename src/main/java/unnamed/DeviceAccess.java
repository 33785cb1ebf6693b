package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Access to the system for the app: its context and the system screens it opens. */
public final class DeviceAccess {
    public final Context context;

    public DeviceAccess(Context context) {
        this.context = context;
    }

    /** The system's details screen of this app (permissions, notifications). */
    public final Intent appSettingsIntent() {
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.context.getPackageName(), null)).addFlags(268435456);
    }
}
