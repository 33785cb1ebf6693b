/*
 * Chooses between a module's local and remote versions. selectVersion asks the given provider for
 * them in an order that depends on mode and records which one it found. This class's own
 * getLocalVersion and getRemoteVersion delegate to VersionHelper, so an instance can act as the
 * provider it is given.
 */
package unnamed;

import android.content.Context;

public final class ModuleSelector implements VersionProvider {
    public final int mode;

    public ModuleSelector(int mode) {
        this.mode = mode;
    }

    @Override
    public int getLocalVersion(Context context, String module) {
        return VersionHelper.localVersion(context, module);
    }

    @Override
    public int getRemoteVersion(Context context, String module, boolean flag) {
        return VersionHelper.remoteVersion(context, module, flag);
    }

    public VersionSelection selectVersion(Context context, String module, VersionProvider versionProvider) {
        switch (this.mode) {
            case 1: {
                // Prefer the remote version, fall back to the local one
                VersionSelection selection = new VersionSelection();
                // The second version is never queried when the first one is nonzero. selected
                // becomes 1 for remote or -1 for local, and keeps VersionSelection's initial value
                // when both versions are 0.
                if ((selection.remoteVersion = versionProvider.getRemoteVersion(context, module, true)) != 0) {
                    selection.selected = 1;
                } else if ((selection.localVersion = versionProvider.getLocalVersion(context, module)) != 0) {
                    selection.selected = -1;
                }
                return selection;
            }
            // Every mode other than 1, including 0, takes this local-first path.
            default: {
                // Prefer the local version, fall back to the remote one
                VersionSelection selection = new VersionSelection();
                if ((selection.localVersion = versionProvider.getLocalVersion(context, module)) != 0) {
                    selection.selected = -1;
                } else if ((selection.remoteVersion = versionProvider.getRemoteVersion(context, module, true)) != 0) {
                    selection.selected = 1;
                }
                return selection;
            }
        }
    }
}
