/*
 * Compose screens behind the main activity. MainScreen builds the navigation graph once per
 * navigator and hosts it, and each route draws a Page of text lines followed by Action buttons.
 * Buttons either call a callback on the route's content object or navigate by route string.
 * SettingsScreen reads the config from the loader's flow and writes each change as one preferences
 * edit in the screen's coroutine scope, so the new value comes back through that same flow.
 * HistoryScreen lists the clipboard entries from the history store's state and launches pin and
 * delete as coroutines.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.compose.NavHost
import com.cytanor.app.CytaNorApp
import com.cytanor.app.clipboard.ClipItem
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The main screens. The route classes (OnboardingContent, HomeContent, ...) call these with the composer.

/** MainActivity's content: the navigation host with the routes NavGraphBuilder (kind 0) registers. */
@Composable
fun MainScreen(main: MainContent) {
    val context = LocalContext.current
    // remember keeps one Navigator, and with it one back stack, for this composition;
    // recompositions reuse it.
    val navigator = remember { Navigator(context) }
    // Keyed on the navigator, the graph is built again only when the navigator changes; otherwise
    // NavHost would get a new graph on every recomposition.
    val graph = remember(navigator) {
        val activity = main.activity
        // The start destination is onboarding, so a freshly built graph opens on that route.
        val builder = NavBuilder(navigator.navigatorProvider, "onboarding", null)
        // NavGraphBuilder registers the routes into builder before build runs. The four kind-based
        // actions and the navigator-bearing step action are what the routes call.
        NavGraphBuilder(
            activity.getController(), MainContent(activity, 1), MainContent(activity, 2), MainContent(activity, 3),
            MainContent(activity, 4), MainContent(activity, navigator), navigator
        ).invoke(builder)
        builder.build()
    }
    // safeDrawingPadding keeps the pages clear of the system bars and display cutouts.
    NavHost(navigator, graph, Modifier.fillMaxSize().background(Color.White).safeDrawingPadding())
}

@Composable
fun OnboardingScreen(content: OnboardingContent) {
    // rememberSaveable keeps the page index across configuration changes and recreation, so
    // rotating the screen does not send the user back to page 0.
    var page by rememberSaveable { mutableIntStateOf(0) }
    // Pages 0 to 2 each advance by one. Page 3, or any other value, shows the final page.
    when (page) {
        0 -> Page("Welcome to CytaNor", "Read the text on any screen: tap the floating eye, and the words on the screen become text you can select, copy and act on.") {
            Action("Next") { page = 1 }
        }
        1 -> Page("Show the eye over other apps", "The eye floats over the apps you use. Allow CytaNor to display over other apps.") {
            Action("Allow display over other apps") { content.openOverlaySettings.invoke() }
            Action("Next") { page = 2 }
        }
        2 -> Page("Notifications", "While the eye is on, its notification brings you back to CytaNor.") {
            Action("Allow notifications") { content.requestNotifications.invoke() }
            Action("Next") { page = 3 }
        }
        else -> Page("Start reading", "Android asks whether CytaNor may capture the screen. The text is read on this device.") {
            // Capture is started before the step home, so both calls run on the same tap. The
            // Later button reaches home without starting capture.
            Action("Start the eye") {
                content.startCapture.invoke()
                content.step.invoke("home")
            }
            Action("Later") { content.step.invoke("home") }
        }
    }
}

@Composable
fun HomeScreen(content: HomeContent) {
    // Each button either runs one content callback or navigates by a route string.
    Page("CytaNor", "Start the eye, then tap it over any app to read its screen.") {
        Action("Start the eye") { content.startCapture.invoke() }
        Action("Display over other apps") { content.openOverlaySettings.invoke() }
        Action("Notifications") { content.requestNotifications.invoke() }
        Action("App settings") { content.openAppSettings.invoke() }
        Action("Appearance") { content.step.invoke("appearance") }
        Action("Scan settings") { content.step.invoke("scan-settings") }
        Action("Clipboard history") { content.step.invoke("history") }
        Action("Privacy") { content.step.invoke("privacy") }
        Action("Help") { content.step.invoke("help") }
    }
}

@Composable
fun PrivacyScreen(content: PrivacyContent) {
    Page(
        "Privacy",
        "The screen is captured only when you tap the eye, and only after Android's capture consent.",
        "Text is recognized on this device.",
        "Copies are kept in the clipboard history on this device until their retention ends or you delete them."
    ) {
        Action("Display over other apps") { content.openOverlaySettings.invoke() }
        Action("App settings") { content.openAppSettings.invoke() }
        Action("Help") { content.step.invoke("help") }
        // Back pops one entry off the back stack instead of going to a fixed route.
        Action("Back") { content.navigator.popBackStack() }
    }
}

@Composable
fun HelpScreen(content: HelpContent) {
    Page(
        "Help",
        "Start the eye on the home screen and allow the screen capture.",
        "Tap the eye to scan the screen; tap or drag across words to select them. Hold the eye to draw around them instead.",
        "Copy the selection, edit it, or open the link, number, address or mail it holds.",
        "Drag the eye onto the stop target to end it."
    ) {
        Action("Privacy") { content.step.invoke("privacy") }
        Action("Back") { content.navigator.popBackStack() }
    }
}

/** The settings routes: kind 0 appearance, 1 scan settings, 2 clipboard history. */
@Composable
fun SettingsScreen(content: SettingsContent) {
    // The cast needs the app's own Application subclass; any other context throws
    // ClassCastException.
    val container = (LocalContext.current.applicationContext as CytaNorApp).container
    val loader = container.loader()
    // collectAsState starts from null, so until the loader emits a config, the appearance and scan
    // pages show only their title and Back.
    val config = loader.loader.collectAsState(null).value as ReaderConfig?
    val scope = rememberCoroutineScope()
    // Each change is one edit of the settings store; the screen shows what the store then reads back.
    fun <T> set(key: Preferences.Key<*>, value: T) {
        // The unchecked cast lets one helper write keys of any value type. Each caller must pair a
        // key with a value of that key's type.
        @Suppress("UNCHECKED_CAST")
        scope.launch { loader.load { (it as MutablePreferences).set(key as Preferences.Key<T>, value) } }
    }
    // Kinds 0 and 1 are settings pages. Any other kind shows the history, whose retention setter
    // writes PRIVACY_MODE.
    when (content.kind) {
        0 -> Page("Appearance") {
            if (config != null) {
                // Each enum setting stores the name of the next constant, so tapping the last
                // theme stores the first one.
                Setting("Theme", config.theme.name) { set(PrefKeys.THEME, next(config.theme).name) }
                Setting("Accent colour", config.accent.name) { set(PrefKeys.ACCENT, next(config.accent).name) }
                Setting("Font", config.font.name) { set(PrefKeys.FONT, next(config.font).name) }
                // Font size steps by 2 and wraps at 56: 54 becomes 56, and 56 becomes 32 because
                // 58 is past the maximum.
                Setting("Font size", "${config.fontSize}") { set(PrefKeys.FONT_SIZE, step(config.fontSize, 2, 32, 56)) }
                Setting("Flash intensity", config.flashIntensity.name) { set(PrefKeys.FLASH_INTENSITY, next(config.flashIntensity).name) }
                // Flash duration steps by 1 from 3 to 20; 20 wraps back to 3.
                Setting("Flash duration", "${config.flashDuration}") { set(PrefKeys.FLASH_DURATION, step(config.flashDuration, 1, 3, 20)) }
                Setting("Action icon style", config.actionIconStyle.name) { set(PrefKeys.ACTION_ICON_STYLE, next(config.actionIconStyle).name) }
                // Steps of 0.05 are rounded to two decimals before the range check: 0.80 becomes
                // 0.85, and 0.85 becomes 0, since 0.9 is past the maximum.
                Setting("Action icon opacity", percent(config.actionContentAlpha)) {
                    set(PrefKeys.ACTION_CONTENT_ALPHA, step(config.actionContentAlpha, 0.05f, 0f, 0.85f))
                }
                // Steps of 0.1 up to 1: 0.9 becomes 1.0 and shows 100%, and 1.0 wraps to 0.
                Setting("Eye opacity", percent(config.bubbleOverallOpacity)) {
                    set(PrefKeys.BUBBLE_OVERALL_OPACITY, step(config.bubbleOverallOpacity, 0.1f, 0f, 1f))
                }
                Setting("Eye background opacity", percent(config.bubbleBackgroundOpacity)) {
                    set(PrefKeys.BUBBLE_BACKGROUND_OPACITY, step(config.bubbleBackgroundOpacity, 0.1f, 0f, 1f))
                }
            }
            Action("Back") { content.navigator.popBackStack() }
        }
        1 -> Page("Scan settings") {
            if (config != null) {
                // The label comes from a ValueConverter variant, while the stored value is still
                // the enum constant's name.
                Setting("Capture method", label(16, config.navigationHandoffMode)) {
                    set(PrefKeys.NAVIGATION_HANDOFF_MODE, next(config.navigationHandoffMode).name)
                }
                Setting("Recognition speed", label(17, config.modelSpeed)) { set(PrefKeys.MODEL_SPEED, next(config.modelSpeed).name) }
                BasicText("OCR script", style = TextStyle(fontSize = 16.sp))
                // One toggle per script. The stored set is rebuilt as script names from
                // config.scripts, then the tapped name is removed if it was on or added if it was
                // off.
                for (script in TextScript.entries) {
                    // on is read at composition, so each tap flips the state shown on screen, not
                    // whatever the store may hold by then.
                    val on = script in config.scripts
                    Setting(label(18, script), onOff(on)) {
                        set(PrefKeys.SCRIPTS, config.scripts.map { (it as TextScript).name }.toSet().let { if (on) it - script.name else it + script.name })
                    }
                }
                // Every boolean setting stores the negation of the value currently shown.
                Setting("Multi-scale scanning", onOff(config.multiScaleScanning)) { set(PrefKeys.MULTI_SCALE_SCANNING, !config.multiScaleScanning) }
                Setting("Floating eye", onOff(config.overlayServiceEnabled)) { set(PrefKeys.OVERLAY_SERVICE_ENABLED, !config.overlayServiceEnabled) }
                Setting("Tap to copy", onOff(config.tapToCopyMode)) { set(PrefKeys.TAP_TO_COPY_MODE, !config.tapToCopyMode) }
                Setting("Close on result", onOff(config.autoCloseOnResult)) { set(PrefKeys.AUTO_CLOSE_ON_RESULT, !config.autoCloseOnResult) }
                Setting("Clear when the eye closes", onOff(config.autoClearOnOverlayClose)) {
                    set(PrefKeys.AUTO_CLEAR_ON_OVERLAY_CLOSE, !config.autoClearOnOverlayClose)
                }
                // Shown in whole seconds by integer division, so 1500 ms shows as 1 s. Steps of
                // 1000 ms run up to 30000, which wraps to 1000.
                Setting("Clear after", "${config.autoClearDelayMs / 1000} s") {
                    set(PrefKeys.AUTO_CLEAR_DELAY_MS, step(config.autoClearDelayMs, 1000L, 1000L, 30000L))
                }
                // 0.45 steps to 0.5, and 0.5 wraps to 0.
                Setting("Safe area", percent(config.safeAreaPct)) { set(PrefKeys.SAFE_AREA_PCT, step(config.safeAreaPct, 0.05f, 0f, 0.5f)) }
                Setting("Mobile data", config.mobileDataPolicy.name) { set(PrefKeys.MOBILE_DATA_POLICY, next(config.mobileDataPolicy).name) }
                Setting("Notify when safe", onOff(config.notificationWhenSafe)) { set(PrefKeys.NOTIFICATION_WHEN_SAFE, !config.notificationWhenSafe) }
                Setting("SMS deep links", onOff(config.allowSmsDeepLinkQueries)) {
                    set(PrefKeys.ALLOW_SMS_DEEP_LINK_QUERIES, !config.allowSmsDeepLinkQueries)
                }
                // Steps of 250 ms from 0 to 5000; 5000 wraps to 0.
                Setting("SMS prefill wait", "${config.smsPrefillDebounceMs} ms") {
                    set(PrefKeys.SMS_PREFILL_DEBOUNCE_MS, step(config.smsPrefillDebounceMs, 250L, 0L, 5000L))
                }
                Setting("Verbose logging", onOff(config.debugVerboseLogging)) { set(PrefKeys.DEBUG_VERBOSE_LOGGING, !config.debugVerboseLogging) }
            }
            Action("Back") { content.navigator.popBackStack() }
        }
        else -> HistoryScreen(content, container, config) { set(PrefKeys.PRIVACY_MODE, it) }
    }
}

/** The clipboard history (HistoryRoute): newest first, pin/unpin, delete, copy; pruned by the retention on open. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun HistoryScreen(content: SettingsContent, container: AppContainer, config: ReaderConfig?, setRetention: (String) -> Unit) {
    val store = container.clipHistoryStore()
    // collectAsState without an initial value reads a StateFlow's current value, so the list is
    // there from the first frame.
    val entries = store.scope.collectAsState().value as List<ClipItem>
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // retention is null until the config loads. Until then the entries are still listed, but the
    // retention setting is hidden.
    val retention = config?.privacyMode
    // Keyed on retention, the effect is cancelled and launched again each time the value changes,
    // including the first change from null once the config arrives.
    LaunchedEffect(retention) {
        (CoroutineBlock(container, MutableValueState(SettingsState(retention != null, retention)), null, 15) as suspend CoroutineScope.() -> Any?)
            .invoke(this)
    }
    Page("Clipboard history") {
        if (retention != null) {
            // Tapping stores the name of the next retention constant, wrapping from the last to
            // the first.
            Setting("Keep copies", label(13, retention)) { setRetention(next(retention).name) }
        }
        // Sorted newest first by copy time on each recomposition; the sort is stable, so entries
        // with equal times keep the store's order.
        for (entry in entries.sortedByDescending { it.copiedAtMillis }) {
            BasicText(entry.text, style = TextStyle(fontSize = 16.sp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A bare Modifier lets the three buttons size to their labels and share one row.
                // Pin and delete run in the screen's scope, so they are cancelled if the screen
                // leaves the composition.
                Action(if (entry.pinned) "Unpin" else "Pin", Modifier) { scope.launch { toggleClipEntryFlag(container, entry) } }
                Action("Delete", Modifier) { scope.launch { sendClipEntryAction(container, entry) } }
                // Copy writes the entry's text straight to the system clipboard as plain text,
                // with no coroutine.
                Action("Copy", Modifier) {
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("CytaNor", entry.text))
                }
            }
        }
        Action("Back") { content.navigator.popBackStack() }
    }
}

/**
 * A setting is an Action labelled "name: value"; a tap applies the change, and the new value shows
 * once the store reads it back.
 */
@Composable
private fun Setting(label: String, value: String, onClick: () -> Unit) = Action("$label: $value", onClick = onClick)

/** A setting's label as ValueConverter gives it (variants 13 to 18). */
private fun label(variant: Int, value: Any) = ValueConverter(variant).invoke(value) as String

private fun onOff(on: Boolean) = if (on) "On" else "Off"

/**
 * Rounds to a whole percent: 0.35 shows 35%, and 0.349 also shows 35%.
 */
private fun percent(value: Float) = "${(value * 100).roundToInt()}%"

/** The enum's next constant, back to the first after the last. */
private fun <E : Enum<E>> next(value: E): E = value.declaringJavaClass.enumConstants.let { it[(value.ordinal + 1) % it.size] }

/** The number one step up, back to the lowest past the highest. */
private fun step(value: Int, by: Int, min: Int, max: Int) = if (value + by > max) min else value + by

private fun step(value: Long, by: Long, min: Long, max: Long) = if (value + by > max) min else value + by

private fun step(value: Float, by: Float, min: Float, max: Float) = (((value + by) * 100).roundToInt() / 100f).let { if (it > max) min else it }

/**
 * Draws the title, then every text line, then the actions; lines may be empty, as on the settings
 * pages.
 */
@Composable
private fun Page(title: String, vararg lines: String, actions: @Composable ColumnScope.() -> Unit) {
    // verticalScroll comes before padding, so the 24 dp padding scrolls with the content instead
    // of framing a fixed viewport.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        BasicText(title, style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold))
        for (line in lines) {
            BasicText(line, style = TextStyle(fontSize = 16.sp))
        }
        // Actions compose in the column's scope, so they stack under the text with the same 12 dp
        // spacing.
        actions()
    }
}

/**
 * The default modifier fills the width. Passing a bare Modifier sizes the button to its label, as
 * the history row does.
 */
@Composable
private fun Action(label: String, modifier: Modifier = Modifier.fillMaxWidth(), onClick: () -> Unit) {
    // clip comes before background and clickable, so both the fill and the press ripple stay
    // inside the rounded corners.
    BasicText(
        label,
        modifier.clip(RoundedCornerShape(8.dp)).background(Color(0xFF6750A4)).clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        style = TextStyle(color = Color.White, fontSize = 16.sp)
    )
}
