/*
 * Host view whose composed content is a two-argument function kept in a mutable value. setContent
 * stores the function and marks that a composition should be created on attach, and it creates the
 * composition at once if the view is already attached. Content reads the stored function on each
 * run and either invokes it or leaves an empty group.
 */
package unnamed;

import android.content.Context;

public final class ComposeContentView extends ComposeHostView {
    public boolean shouldCreateComposition;
    public final MutableValue content = ValueStates.mutableValueOf(null);

    public ComposeContentView(Context context) {
        super(context);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {}

    @Override // unnamed.ComposeHostView
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override // unnamed.ComposeHostView
    public final void Content(UiComposer composer, int changed) {
        composer.startRestartGroup(420213850);
        // Bit 4 marks this view as changed and bit 2 as unchanged, merged with the caller's bits;
        // an unchanged view with changed 0 gives dirty 2, so the second shouldExecute argument is
        // false.
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TwoArgFunction value = (TwoArgFunction) this.content.getValue();
            if (value == null) {
                composer.startReplaceGroup(-1238798753);
            } else {
                composer.startReplaceGroup(98586082);
                value.invoke(composer.composer, 0);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored lambda keeps this view and the original changed bits for a later restart.
            scope.block = new RestartLambda(this, changed, 3);
        }
    }

    @Override // android.view.View
    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    public final void setContent(TwoArgFunction newContent) {
        this.shouldCreateComposition = true;
        this.content.setValue(newContent);
        if (isAttachedToWindow()) {
            if (this.parentReference != null || isAttachedToWindow()) {
                createComposition();
            } else {
                Errors.illegalState("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
            }
        }
    }
}
