package unnamed;

import android.content.Context;

/** Play services' DynamiteModule.VersionPolicy.IVersions: a module's local and remote versions. */
public interface VersionProvider {
    int getLocalVersion(Context context, String module);

    int getRemoteVersion(Context context, String module, boolean flag);
}
