package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.AbstractComposeView;

/**
 * Compose ui's AbstractComposeView. The real view composes Content(Composer, int); it runs the
 * subclass's Content on a UiComposer over that composer.
 */
public abstract class ComposeHostView extends AbstractComposeView {
    /** The parent composition context, when one is set (the real view keeps its own). */
    public CompositionContext parentReference;

    public ComposeHostView(Context context) {
        super(context);
    }

    public abstract void Content(UiComposer composer, int changed);

    @Override
    public final void Content(Composer composer, int changed) {
        UiComposer uiComposer = new UiComposer(composer);
        Content(uiComposer, changed);
        uiComposer.applyScope();
    }
}
