/*
 * Looks up a Play services dynamite module's version numbers: the local one through
 * getLocalVersion, and the remote one through an internal DynamiteModule call.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Play services' DynamiteModule version lookups. */
public final class VersionHelper {
    private VersionHelper() {
    }

    public static int localVersion(Context context, String module) {
        return DynamiteModule.getLocalVersion(context, module);
    }

    public static int remoteVersion(Context context, String module, boolean flag) {
        return DynamiteModule.zza(context, module, flag);
    }
}
