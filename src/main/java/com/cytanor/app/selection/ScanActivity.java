package com.cytanor.app.selection;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.activity.ComponentActivity;

import unnamed.AutoDismissDelay;
import unnamed.Events;
import unnamed.EventsKt;
import unnamed.ScanClosedEvent;
import unnamed.ScanCompanion;
import unnamed.ScanScreenKt;
import unnamed.SelectionCoordinator;

/**
 * The scan screen: the captured frame with its recognized words to select, copy or act on. Extras: "region_mode"
 * (a drag draws a region) and "secure_screen" (the capture was refused; only the message shows).
 */
public class ScanActivity extends ComponentActivity {
    public static final ScanCompanion Companion = new ScanCompanion();

    /** When the screen last showed (elapsedRealtime); the eye service checks it to see that its launch got through. */
    public static volatile long lastShownAt;

    /** The capture's selection, handed to the screen before it is created. */
    public SelectionCoordinator coordinator;

    /** How long after a copy the screen closes by itself. */
    public AutoDismissDelay dismissDelay = AutoDismissDelay.FifteenSeconds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScanScreenKt.setScanContent(this, getIntent().getBooleanExtra("secure_screen", false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        lastShownAt = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            EventsKt.publish(Events.bus, ScanClosedEvent.INSTANCE);
        }
    }

    public void finishScan() {
        finish();
    }
}
