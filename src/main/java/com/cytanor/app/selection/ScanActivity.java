package com.cytanor.app.selection;

import android.app.Activity;
import android.os.SystemClock;

import unnamed.ScanCompanion;

/** The scan screen; here only what the eye service reads: when it last showed. */
public class ScanActivity extends Activity {
    public static final ScanCompanion Companion = new ScanCompanion();
    public static volatile long lastShownAt;

    @Override
    protected void onResume() {
        super.onResume();
        lastShownAt = SystemClock.elapsedRealtime();
    }
}
