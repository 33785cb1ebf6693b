// Stand-in for the Shizuku server (a host program running with shell rights): it hands its binder
// to the app as Shizuku's provider would, answers the version and permission questions, and runs
// the app's user service (here in this process) and connects it, as Shizuku does in its own.
package com.cytanor.stubs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import moe.shizuku.server.IRemoteProcess;
import moe.shizuku.server.IShizukuApplication;
import moe.shizuku.server.IShizukuService;
import moe.shizuku.server.IShizukuServiceConnection;
import rikka.shizuku.Shizuku;
import rikka.shizuku.ShizukuApiConstants;

public final class StandInShizuku extends IShizukuService.Stub {
    private final Context context;
    private final boolean granted;

    private StandInShizuku(Context context, boolean granted) {
        this.context = context;
        this.granted = granted;
    }

    /** Starts the server and hands its binder to the app; [granted] is the app's permission. */
    public static void start(Context context, boolean granted) {
        Shizuku.onBinderReceived(new StandInShizuku(context, granted), context.getPackageName());
    }

    /** The server is gone. */
    public static void stop(Context context) {
        Shizuku.onBinderReceived(null, context.getPackageName());
    }

    @Override
    public void attachApplication(IShizukuApplication application, Bundle args) throws RemoteException {
        Bundle reply = new Bundle();
        reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_UID, 2000);
        reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_VERSION, ShizukuApiConstants.SERVER_VERSION);
        reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_PATCH_VERSION, ShizukuApiConstants.SERVER_PATCH_VERSION);
        reply.putString(ShizukuApiConstants.BIND_APPLICATION_SERVER_SECONTEXT, "u:r:shell:s0");
        reply.putBoolean(ShizukuApiConstants.BIND_APPLICATION_PERMISSION_GRANTED, granted);
        reply.putBoolean(ShizukuApiConstants.BIND_APPLICATION_SHOULD_SHOW_REQUEST_PERMISSION_RATIONALE, false);
        application.bindApplication(reply);
    }

    /** Builds the user service the options name, with a Context when it takes one, and connects it. */
    @Override
    public int addUserService(IShizukuServiceConnection connection, Bundle options) throws RemoteException {
        ComponentName component = options.getParcelable(ShizukuApiConstants.USER_SERVICE_ARG_COMPONENT);
        IBinder service;
        try {
            Class<?> type = Class.forName(component.getClassName());
            try {
                service = (IBinder) type.getConstructor(Context.class).newInstance(context);
            } catch (NoSuchMethodException e) {
                service = (IBinder) type.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot start user service " + component, e);
        }
        connection.connected(service);
        return 0;
    }

    @Override public boolean checkSelfPermission() { return granted; }
    @Override public int getVersion() { return ShizukuApiConstants.SERVER_VERSION; }
    @Override public int getUid() { return 2000; }
    @Override public String getSELinuxContext() { return "u:r:shell:s0"; }

    // The rest of Shizuku's interface; the app calls none of it.
    @Override public int checkPermission(String permission) { throw unused(); }
    @Override public boolean shouldShowRequestPermissionRationale() { throw unused(); }
    @Override public void requestPermission(int requestCode) { throw unused(); }
    @Override public String getSystemProperty(String name, String defaultValue) { throw unused(); }
    @Override public void setSystemProperty(String name, String value) { throw unused(); }
    @Override public IRemoteProcess newProcess(String[] cmd, String[] env, String dir) { throw unused(); }
    @Override public int removeUserService(IShizukuServiceConnection connection, Bundle options) { throw unused(); }
    @Override public void exit() { throw unused(); }
    @Override public void attachUserService(IBinder binder, Bundle options) { throw unused(); }
    @Override public void dispatchPackageChanged(Intent intent) { throw unused(); }
    @Override public boolean isHidden(int uid) { throw unused(); }
    @Override public void dispatchPermissionConfirmationResult(int requestUid, int requestPid, int requestCode, Bundle data) { throw unused(); }
    @Override public int getFlagsForUid(int uid, int mask) { throw unused(); }
    @Override public void updateFlagsForUid(int uid, int mask, int value) { throw unused(); }

    private static UnsupportedOperationException unused() {
        return new UnsupportedOperationException("not part of the stand-in");
    }
}
