package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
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
import androidx.navigation.compose.NavHost

// The main screens. The route classes (OnboardingContent, HomeContent, ...) call these with the composer.

/** MainActivity's content: the navigation host with the routes NavGraphBuilder (kind 0) registers. */
@Composable
fun MainScreen(main: MainContent) {
    val context = LocalContext.current
    val navigator = remember { Navigator(context) }
    val graph = remember(navigator) {
        val activity = main.activity
        val builder = NavBuilder(navigator.navigatorProvider, "onboarding", null)
        NavGraphBuilder(
            activity.getController(), MainContent(activity, 1), MainContent(activity, 2), MainContent(activity, 3),
            MainContent(activity, 4), MainContent(activity, navigator), navigator
        ).invoke(builder)
        builder.build()
    }
    NavHost(navigator, graph, Modifier.fillMaxSize().background(Color.White).safeDrawingPadding())
}

@Composable
fun OnboardingScreen(content: OnboardingContent) {
    var page by rememberSaveable { mutableIntStateOf(0) }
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
        Action("Back") { content.navigator.popBackStack() }
    }
}

@Composable
fun HelpScreen(content: HelpContent) {
    Page(
        "Help",
        "Start the eye on the home screen and allow the screen capture.",
        "Tap the eye to scan the screen; tap, drag or draw around words to select them.",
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
    val title = when (content.kind) {
        0 -> "Appearance"
        1 -> "Scan settings"
        else -> "Clipboard history"
    }
    Page(title) {
        Action("Back") { content.navigator.popBackStack() }
    }
}

@Composable
private fun Page(title: String, vararg lines: String, actions: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        BasicText(title, style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold))
        for (line in lines) {
            BasicText(line, style = TextStyle(fontSize = 16.sp))
        }
        actions()
    }
}

@Composable
private fun Action(label: String, onClick: () -> Unit) {
    BasicText(
        label,
        Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(Color(0xFF6750A4)).clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        style = TextStyle(color = Color.White, fontSize = 16.sp)
    )
}
