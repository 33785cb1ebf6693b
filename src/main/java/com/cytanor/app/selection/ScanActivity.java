package com.cytanor.app.selection;

import android.app.Activity;
import unnamed.ScanCompanion;

/** The scan screen. Only its companion is named by the code built so far; the screen itself comes with the scan job. */
public class ScanActivity extends Activity {
    public static final ScanCompanion Companion = new ScanCompanion();
}
