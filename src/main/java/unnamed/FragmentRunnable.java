/*
 * Runnable that either invalidates the host activity's options menu (kind 0) or performs a back
 * press on it, swallowing only two exceptions identified by their exact messages.
 */
package unnamed;

public final class FragmentRunnable implements Runnable {
    public final int kind;
    public final HostActivity host;

    public FragmentRunnable(HostActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.host.invalidateOptionsMenu();
                return;
            // Any kind other than 0 takes this branch.
            default:
                try {
                    HostActivity.performBackPressed(this.host);
                    return;
                } catch (IllegalStateException e) {
                    // Only this exact message is swallowed; any other IllegalStateException is
                    // rethrown.
                    if (!Checks.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException e2) {
                    // Likewise, only this exact NullPointerException message is ignored, and other
                    // null failures propagate.
                    if (!Checks.areEqual(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                    return;
                }
        }
    }
}
