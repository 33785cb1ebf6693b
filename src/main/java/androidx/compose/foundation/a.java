/*
 * Appends modifier elements to a chain for background fills, click handling, focus, hover and a
 * clipped scrolling container. Each method passes its chain to `then` and returns the result, so
 * calls compose left to right. The `defaults` bit flags mark optional arguments the caller left
 * out, and each method maps those to null.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import unnamed.BackgroundElement;
import unnamed.BringIntoViewHandler;
import unnamed.Callback;
import unnamed.ClickRole;
import unnamed.ClickableElement;
import unnamed.ClipShape;
import unnamed.ComposedModifiers;
import unnamed.DefaultShapes;
import unnamed.EmptyModifier;
import unnamed.FillBrush;
import unnamed.FlingHandler;
import unnamed.FocusableElement;
import unnamed.HoverableElement;
import unnamed.IndicationFactory;
import unnamed.InteractionTracker;
import unnamed.KeyCodes;
import unnamed.KeyEvents;
import unnamed.ModifierChain;
import unnamed.OutlineShape;
import unnamed.OverscrollHandler;
import unnamed.ScrollAxis;
import unnamed.ScrollStateHolder;
import unnamed.ScrollingContainerElement;
import unnamed.SharedUtils;

public abstract class a {
    public static ModifierChain a(ModifierChain modifier, FillBrush brush) {
        // Paints the brush over a rectangle, with color 0 because the brush supplies the fill.
        return modifier.then(new BackgroundElement(0, brush, DefaultShapes.RECTANGLE, 1));
    }

    public static ModifierChain d(ModifierChain modifier, String label, ClickRole role, Callback action, int defaults) {
        // Bit 2 of `defaults` drops the label and bit 4 drops the role. For example, `defaults` =
        // 6 clears both, so the element gets a null title and a null role.
        String title = (defaults & 2) != 0 ? null : label;
        ClickRole clickRole = (defaults & 4) != 0 ? null : role;
        return modifier.then(new ClickableElement(null, null, true, true, title, clickRole, action));
    }

    public static ModifierChain c(ModifierChain modifier, InteractionTracker interactions, IndicationFactory indication, boolean enabled, ClickRole role, Callback action, int defaults) {
        // Bit 16 of `defaults` marks the role as omitted, so it is replaced with null.
        if ((defaults & 16) != 0) {
            role = null;
        }
        // When an indication is given, the clickable element receives it together with the
        // tracker. When it is null, the element is built with a null indication.
        return modifier.then(indication != null ? new ClickableElement(interactions, indication, false, enabled, null, role, action) : indication == null ? new ClickableElement(interactions, null, false, enabled, null, role, action) : interactions != null ? c.a(EmptyModifier.INSTANCE, interactions, indication).then(new ClickableElement(interactions, null, false, enabled, null, role, action)) : ComposedModifiers.composed(EmptyModifier.INSTANCE, new b(indication, enabled, role, action)));
    }

    /**
     * Reports whether the key is D-pad center, Enter, numpad Enter or space, which are the keys
     * this code treats like a click.
     */
    public static final boolean g(KeyEvent keyEvent) {
        long key = KeyEvents.keyOf(keyEvent);
        return KeyCodes.matches(key, KeyCodes.DIRECTION_CENTER) || KeyCodes.matches(key, KeyCodes.ENTER) || KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER) || KeyCodes.matches(key, KeyCodes.SPACEBAR);
    }

    public static final ModifierChain h(ModifierChain modifier, final ScrollStateHolder state, final ScrollAxis axis, final boolean enabled, final FlingHandler fling, final InteractionTracker interactions, final boolean reverseScrolling, final OverscrollHandler overscroll, final BringIntoViewHandler bringIntoView) {
        // Clips on the scroll axis before the container element is added, so content past the
        // viewport in the scroll direction is not drawn. Any axis other than `Vertical` gets the
        // horizontal clip.
        return modifier.then(axis == ScrollAxis.Vertical ? SharedUtils.clip(EmptyModifier.INSTANCE, ClipShape.VERTICAL) : SharedUtils.clip(EmptyModifier.INSTANCE, ClipShape.HORIZONTAL)).then(new ScrollingContainerElement(overscroll, bringIntoView, fling, interactions, axis, state, enabled, reverseScrolling));
    }

    public static final ModifierChain e(ModifierChain modifier, boolean enabled, InteractionTracker interactions) {
        // When the chain is disabled, the empty modifier is appended, so the chain is effectively
        // unchanged and the content cannot take focus.
        return modifier.then(enabled ? new FocusableElement(interactions) : EmptyModifier.INSTANCE);
    }

    public static final ModifierChain b(ModifierChain modifier, long color, OutlineShape shape) {
        // Uses a solid color with the given shape and no brush.
        return modifier.then(new BackgroundElement(color, null, shape, 2));
    }

    public static ModifierChain f(ModifierChain modifier, InteractionTracker interactions) {
        // Hover enter and exit changes are sent to the given interaction tracker.
        return modifier.then(new HoverableElement(interactions));
    }
}
