// Stand-in for the system's media projection service: the projection token a granted capture
// consent carries (MediaProjectionManager.EXTRA_MEDIA_PROJECTION). It starts, reports and stops like
// the system's; stop() tells the app through its callback.
package com.cytanor.stubs;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjectionManager;
import android.os.RemoteException;

public final class StandInProjection extends IMediaProjection.Stub {
    private IMediaProjectionCallback callback;
    private boolean valid = true;

    /** The result data of a granted consent (its result code is Activity.RESULT_OK). */
    public static Intent grantedConsent() {
        Intent data = new Intent();
        data.putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, new StandInProjection());
        return data;
    }

    public static final int RESULT_OK = Activity.RESULT_OK;

    @Override public void start(IMediaProjectionCallback callback) { this.callback = callback; }
    @Override public void registerCallback(IMediaProjectionCallback callback) { this.callback = callback; }
    @Override public void unregisterCallback(IMediaProjectionCallback callback) { }

    @Override
    public void stop() throws RemoteException {
        valid = false;
        if (callback != null) {
            callback.onStop();
        }
    }

    @Override public boolean canProjectAudio() { return false; }
    @Override public boolean canProjectVideo() { return true; }
    @Override public boolean canProjectSecureVideo() { return false; }
    @Override public int applyVirtualDisplayFlags(int flags) { return flags; }
    @Override public ActivityOptions.LaunchCookie getLaunchCookie() { return null; }
    @Override public void setLaunchCookie(ActivityOptions.LaunchCookie cookie) { }
    @Override public int getTaskId() { return -1; }
    @Override public void setTaskId(int taskId) { }
    @Override public boolean isValid() { return valid; }
    @Override public void notifyVirtualDisplayCreated(int displayId) { }
}
