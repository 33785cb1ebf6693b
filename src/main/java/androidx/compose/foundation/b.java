/*
 * Composed modifier block that `a.c` wraps with `ComposedModifiers.composed`. In composition, it
 * remembers one interaction tracker and builds an indication plus a clickable element that share
 * that tracker.
 */
package androidx.compose.foundation;

import unnamed.Callback;
import unnamed.ClickRole;
import unnamed.ClickableElement;
import unnamed.ComposableTransform;
import unnamed.EmptyModifier;
import unnamed.GroupComposer;
import unnamed.IndicationSpec;
import unnamed.InteractionTracker;
import unnamed.ModifierChain;
import unnamed.SlotMarkers;

public final class b implements ComposableTransform {
    /**
     * Values captured when the block is built, then passed unchanged to the elements it creates.
     */
    public final IndicationSpec d;
    public final boolean e;
    public final ClickRole f;
    public final Callback g;

    public b(IndicationSpec indication, boolean enabled, ClickRole role, Callback action) {
        this.d = indication;
        this.e = enabled;
        this.f = role;
        this.g = action;
    }

    /**
     * Runs inside its own group in the composer. The first run stores a new tracker in the slot,
     * and later recompositions read the same one back. `startGroup` and `endGroup` must pair, or
     * the composer's slot layout goes out of step.
     */
    @Override
    public final Object c(Object input, Object composerArg, Object changed) {
        ModifierChain modifier = (ModifierChain) input;
        GroupComposer composer = (GroupComposer) composerArg;
        ((Number) changed).intValue();
        composer.startGroup(-1525724089);
        Object slot = composer.nextSlot();
        // Remember one interaction tracker for this composition.
        if (slot == SlotMarkers.EMPTY) {
            slot = new InteractionTracker();
            composer.updateSlot(slot);
        }
        InteractionTracker interactions = (InteractionTracker) slot;
        // Both elements get the same tracker, so the indication reacts to the presses the
        // clickable element reports.
        ModifierChain result = c.a(EmptyModifier.INSTANCE, interactions, this.d).then(new ClickableElement(interactions, null, false, this.e, null, this.f, this.g));
        composer.endGroup(false);
        return result;
    }
}
