/*
 * Adds an indication element to a chain when one is given. It also holds a composition-local value
 * whose default comes from a `DefaultValueFactory` built in the static block.
 */
package androidx.compose.foundation;

import unnamed.DefaultValueFactory;
import unnamed.IndicationModifierElement;
import unnamed.IndicationSpec;
import unnamed.InteractionTracker;
import unnamed.LocalValue;
import unnamed.ModifierChain;

public abstract class c {
    public static final LocalValue a;

    public static final ModifierChain a(ModifierChain modifier, InteractionTracker interactions, IndicationSpec indication) {
        // A null indication returns the chain unchanged rather than adding an element with nothing
        // to draw.
        return indication == null ? modifier : modifier.then(new IndicationModifierElement(interactions, indication));
    }

    static {
        DefaultValueFactory factory = new DefaultValueFactory(11);
        a = new LocalValue(factory, 0);
    }
}
