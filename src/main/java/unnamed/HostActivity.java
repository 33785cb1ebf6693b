package unnamed;

import androidx.activity.ComponentActivity;

/** androidx.activity's ComponentActivity, as its back-press fallback sees it. */
public class HostActivity extends ComponentActivity {
    public static void performBackPressed(HostActivity activity) {
        activity.onBackPressed();
    }
}
