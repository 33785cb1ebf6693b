package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Play services' Handler on a looper (the main thread's, for TaskExecutors.MAIN_THREAD). */
public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
