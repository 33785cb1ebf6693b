/*
 * Runs the floating eye as a foreground service, with its work on one main-thread coroutine scope.
 * onCreate loads the settings, builds the overlay controller and returns the eye to idle when the
 * scan screen reports closing. onStartCommand posts the foreground notification and picks the
 * capture backend. A tap starts one scan at a time. startScan opens the scan screen, and
 * onScanLaunchBlocked offers it by notification instead. Screen access ends at once, after idling,
 * or on destroy.
 */
package com.cytanor.app.overlay

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import com.cytanor.app.CytaNorApp
import com.cytanor.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.AppContainer
import unnamed.CaptureFailure
import unnamed.CaptureResult
import unnamed.CopyState
import unnamed.Events
import unnamed.EyeServiceTask
import unnamed.EyeSettings
import unnamed.FloatingEyeController
import unnamed.LayoutListener
import unnamed.LazyValue
import unnamed.Mood
import unnamed.ProjectionService
import unnamed.ReaderConfig
import unnamed.ReaderConfigLoader
import unnamed.ScanCaptureCoroutine
import unnamed.ScanClosedEvent
import unnamed.ScreenCapture
import unnamed.ShizukuCapture

/**
 * The floating eye: a foreground service (type mediaProjection) holding the eye overlay. Started
 * with a granted capture consent ([EXTRA_RESULT_CODE], [EXTRA_RESULT_DATA]) it captures through the
 * projection; started without one, through Shizuku.
 */
class FloatingEyeService : Service() {
    var settings = EyeSettings()
        private set
    lateinit var controller: FloatingEyeController
        private set
    val container: AppContainer get() = (application as CytaNorApp).container
    lateinit var projection: ProjectionService
        private set
    var isPaused = false
    /**
     * SupervisorJob keeps one failing child, such as a scan, from cancelling the warm-up or the
     * event collector; Main.immediate runs a launch at once when already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var scanner: LayoutListener? = null
    private var scanJob: Job? = null
    /**
     * Replaced on each hideLater and cancelled by a tap, so only the latest idle release can fire.
     */
    private var idleRelease: Job? = null
    private var pendingScan: Intent? = null
    private val task = EyeServiceTask(this)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        projection = (container.projection as LazyValue).value as ProjectionService
        // runBlocking holds onCreate until the settings flow emits its first value, so settings is
        // filled before anything after it runs.
        settings = EyeSettings(runBlocking { ReaderConfigLoader(this@FloatingEyeService).loader.first() } as ReaderConfig)
        controller = FloatingEyeController(this)
        scope.launch { task.warmUp() }
        // The scan screen gone, the eye is back for the next tap.
        scope.launch { Events.bus.collect { if (it === ScanClosedEvent && controller.state == CopyState.Scanning) controller.setState(CopyState.EyeIdle) } }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = notification(getString(R.string.eye_running), getString(R.string.eye_running_text), null)
        // From API 29 the mediaProjection type must be passed for the projection capture to run in
        // this service.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        val data = intent?.getParcelableExtra<Intent>(EXTRA_RESULT_DATA)
        // With a granted consent that projection.start accepts, a held ScreenCapture is kept and
        // any other backend is replaced; otherwise the held backend stays, whatever its kind, and
        // Shizuku is made only when none is held.
        scanner = if (data != null && projection.start(intent.getIntExtra(EXTRA_RESULT_CODE, 0), data)) {
            scanner as? ScreenCapture ?: ScreenCapture(this, projection)
        } else {
            scanner ?: ShizukuCapture(application as CytaNorApp)
        }
        controller.show()
        controller.setState(CopyState.EyeIdle)
        return START_NOT_STICKY
    }

    /** A tap on the eye: one scan at a time, the eye looking while it runs; a held eye scans in region mode. */
    fun onEyeTapped(regionMode: Boolean) {
        val backend = scanner ?: return
        if (scanJob?.isActive == true) return
        // Cancelled so that an idle timer doesn't release screen access while this scan runs.
        idleRelease?.cancel()
        controller.setState(CopyState.Capturing)
        controller.setInteractive(false)
        controller.eyeView.setMood(Mood.Looking)
        scanJob = scope.launch { ScanCaptureCoroutine(this@FloatingEyeService, backend, regionMode)() }
    }

    /** Legacy capture: up to [maxFrames] tries, the first that doesn't fail wins. */
    suspend fun captureFrame(scanner: LayoutListener, maxFrames: Int): CaptureResult {
        // The first try sits outside the loop, so one frame is awaited even when maxFrames is 0.
        // For example, maxFrames 3 makes up to three tries of up to 2500 ms each; a result that
        // isn't a failure returns at once, and otherwise the third result is returned as it is.
        var result: CaptureResult = scanner.awaitFrame(timeoutMs = FRAME_TIMEOUT_MS)
        repeat(maxFrames - 1) {
            if (result !is CaptureFailure) return result
            result = scanner.awaitFrame(timeoutMs = FRAME_TIMEOUT_MS)
        }
        return result
    }

    fun startScan(intent: Intent) {
        pendingScan = intent
        // Taken before startActivity, so a later showing of the scan screen can be matched to this
        // launch.
        val requestedAt = SystemClock.elapsedRealtime()
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        scope.launch { task.checkScanLaunch(requestedAt) }
    }

    /** Ends screen access now, after a capture handed to the scan screen. */
    fun hideNow() {
        releaseScreenAccess()
    }

    /** Ends screen access once the eye has been idle for [IDLE_RELEASE_MS]. */
    fun hideLater() {
        idleRelease?.cancel()
        idleRelease = scope.launch { task.releaseIdle(IDLE_RELEASE_MS) }
    }

    fun releaseScreenAccess() {
        projection.release()
    }

    /** The system kept the scan screen from opening over another app: a notification opens it. */
    fun onScanLaunchBlocked() {
        controller.setState(CopyState.EyeIdle)
        val scan = pendingScan ?: return
        // Request code 1 keeps this PendingIntent apart from the reconnect one, which is made with
        // 0.
        val open = PendingIntent.getActivity(this, 1, scan, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        getSystemService(NotificationManager::class.java)!!
            .notify(SCAN_NOTIFICATION_ID, notification(getString(R.string.eye_scan_blocked), getString(R.string.eye_scan_blocked_text), open))
    }

    override fun onDestroy() {
        // Cancelled first so that no coroutine still uses the controller or the projection torn
        // down below.
        scope.cancel()
        controller.remove()
        projection.release()
        super.onDestroy()
    }

    /** The eye's notification; its action opens MainActivity to reconnect screen capture. */
    private fun notification(title: String, text: String, open: PendingIntent?): Notification {
        val manager = getSystemService(NotificationManager::class.java)!!
        // Re-creating an existing channel id only updates its name, so calling this for each
        // notification still keeps one channel.
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.eye_channel), NotificationManager.IMPORTANCE_LOW))
        val reconnect = Intent(ACTION_RECONNECT).setClassName(this, MAIN_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val reconnectIntent = PendingIntent.getActivity(this, 0, reconnect, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        return Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_eye)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(open ?: reconnectIntent)
            .setOngoing(open == null)
            .addAction(Notification.Action.Builder(null, getString(R.string.eye_reconnect), reconnectIntent).build())
            .build()
    }

    companion object {
        const val EXTRA_RESULT_CODE = "resultCode"
        const val EXTRA_RESULT_DATA = "data"
        const val ACTION_RECONNECT = "com.cytanor.app.action.RECONNECT"
        private const val MAIN_ACTIVITY = "com.cytanor.app.MainActivity"
        private const val CHANNEL_ID = "eye"
        private const val NOTIFICATION_ID = 1
        /**
         * Its own id, so the blocked-scan notification doesn't replace the foreground one.
         */
        private const val SCAN_NOTIFICATION_ID = 2
        private const val FRAME_TIMEOUT_MS = 2500L
        private const val IDLE_RELEASE_MS = 60_000L
    }
}
