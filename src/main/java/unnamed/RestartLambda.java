/*
 * Reruns ComposeContentView.Content with the flags it first got whenever Compose asks this scope
 * to recompose, so the view can redraw without being rebuilt.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** ComposeContentView.Content's recompose lambda: runs Content again with the same flags. */
public final class RestartLambda implements TwoArgFunction {
    public final ComposeContentView view;
    public final int changed;
    public final int kind;

    public RestartLambda(ComposeContentView view, int changed, int kind) {
        this.view = view;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        UiComposer uiComposer = new UiComposer((Composer) composer);
        // Setting the lowest bit of changed before updateChangedFlags marks this call as a forced
        // run, so Content does not skip itself.
        this.view.Content(uiComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Must follow Content so that the restart block for the next recomposition is registered,
        // as RestartScope describes.
        uiComposer.applyScope();
        return Unit.INSTANCE;
    }
}
