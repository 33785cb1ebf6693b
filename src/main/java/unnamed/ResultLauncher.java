package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** androidx.activity's ActivityResultLauncher. */
public final class ResultLauncher {
    public final ActivityResultLauncher launcher;

    public ResultLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    /** The input is an Intent to start or the name of a permission to request. */
    public final void launch(Object input) {
        this.launcher.launch(input);
    }
}
