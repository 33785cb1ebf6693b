/*
 * Sets an activity's Compose content by handing the block wrapper's lambda to androidx.activity's
 * setContent.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

/** androidx.activity.compose's setContent. */
public final class ContentSetter {
    private ContentSetter() {
    }

    public static void setContent(ComponentActivity activity, ComposableBlock content) {
        // The null parent leaves the choice of composition context to the library.
        ComponentActivityKt.setContent(activity, null, (Function2) content.lambda);
    }
}
