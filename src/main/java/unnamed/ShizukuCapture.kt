package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import android.util.Log
import com.cytanor.app.CytaNorApp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import rikka.shizuku.Shizuku
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Captures the screen through [ShizukuUserService], a user service that
 * Shizuku runs on our behalf.
 *
 * Requires Shizuku to be **running** and granted to CytaNor. If either is
 * missing, [isAttached] is false.
 */
class ShizukuCapture(app: CytaNorApp) : LayoutListener {

    /**
     * Non-daemon, so Shizuku does not keep the capture process running once CytaNor is gone.
     */
    private val serviceArgs = Shizuku.UserServiceArgs(
        ComponentName(app.packageName, ShizukuUserService::class.java.name),
    )
        .daemon(false) // bound to CytaNor's lifecycle; don't outlive the app
        .processNameSuffix("capture")

    /** Null until the user service has been bound and connected. */
    private var service: ShizukuService? = null

    /** Ensures we only ask Shizuku to bind once. */
    private val bindRequested = AtomicBoolean(false)

    override fun onLayoutChanged(width: Int, height: Int, densityDpi: Int) {}

    /**
     * Both checks must pass, so a connected service counts as detached once Shizuku stops or the
     * permission is revoked.
     */
    override fun isAttached(): Boolean = isShizukuReady() && service != null

    override suspend fun awaitFrame(timeoutMillis: Long): CaptureResult {
        // Shizuku not running or not authorized.
        if (!isShizukuReady()) {
            // Covers both Shizuku not running and Shizuku not granted; callers cannot tell these
            // apart.
            return CaptureFailure(CaptureError.ProjectionPermissionDenied)
        }
        if (service == null) {
            // Start binding and wait up to the timeout for the connection.
            bindService()
            // The bind wait and the capture below each get timeoutMillis, so one call can take up
            // to twice the timeout.
            ensureService(timeoutMillis)
        }
        // Still unbound after the wait.
        val svc = service ?: return CaptureFailure(CaptureError.ProjectionStopped)

        return try {
            // withTimeout throws TimeoutCancellationException past the deadline.
            withTimeout(timeoutMillis) {
                // A null frame from the service is reported as Unknown rather than as a timeout.
                svc.captureScreen()?.let { CaptureSuccess(it) }
                    ?: CaptureFailure(CaptureError.Unknown)
            }
        } catch (e: TimeoutCancellationException) {
            CaptureFailure(CaptureError.CaptureTimeout, e)
        } catch (e: CancellationException) {
            throw e
        } catch (oom: OutOfMemoryError) {
            CaptureFailure(CaptureError.LowMemory)
        } catch (e: Exception) {
            Log.w(TAG, "Shizuku capture failed: ${e.message}")
            CaptureFailure(CaptureError.Unknown, e)
        }
    }

    private suspend fun ensureService(timeoutMillis: Long) {
        if (service != null) return
        try {
            withTimeout(timeoutMillis) {
                // The connection callback sets the service once bound.
                while (service == null) delay(50)
            }
        } catch (e: TimeoutCancellationException) {
            // Still not bound — awaitFrame will report the failure. A cancellation goes on up.
        }
    }

    // ─── binding ───────────────────────────────────────────────────────────

    private fun bindService() {
        if (!isShizukuReady()) return
        if (service != null) return
        // Only the caller that flips false to true binds, even if several captures race here.
        if (bindRequested.compareAndSet(false, true)) {
            try {
                Shizuku.bindUserService(serviceArgs, connection)
            } catch (e: Exception) {
                Log.w(TAG, "Could not bind the Shizuku service: ${e.message}")
                // Cleared so the next capture can try binding again.
                bindRequested.set(false)
            }
        }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            service = binder.asService()
            Log.i(TAG, "Shizuku user service connected")
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // A crashed/killed service will be rebound lazily on the next capture.
            service = null
            // Cleared so bindService will request a new binding.
            bindRequested.set(false)
            Log.w(TAG, "Shizuku user service disconnected")
        }
    }

    companion object {
        private const val TAG = "CytaNor/Shizuku"

        /**
         * Whether Shizuku is running, is not a pre-v11 release, and has granted
         * its permission to us. Returns false on any exception.
         */
        fun isShizukuReady(): Boolean = try {
            // A throwing ping counts as not running; the outer try covers the version and
            // permission checks.
            val running = try {
                Shizuku.pingBinder()
            } catch (e: Exception) {
                false
            }
            running && !Shizuku.isPreV11() &&
                Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
            false
        }
    }
}
