package unnamed;

import androidx.activity.ComponentActivity;

/** androidx.activity's ComponentActivity, with its activity-result registration. */
public class BaseActivity extends ComponentActivity {
    /** registerForActivityResult: call it before the activity starts (field initializers do). */
    public final ResultLauncher register(ResultContract contract, ActivityResultHandler handler) {
        return new ResultLauncher(registerForActivityResult(contract.contract, handler));
    }
}
