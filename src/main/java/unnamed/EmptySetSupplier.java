/*
 * Provider whose get result is chosen by kind; the two shared instances cover both outcomes, an
 * empty set and null.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class EmptySetSupplier implements Provider {
    public static final EmptySetSupplier EMPTY_SET_INSTANCE = new EmptySetSupplier(0);
    public static final EmptySetSupplier NULL_INSTANCE = new EmptySetSupplier(1);
    /**
     * Fixed at construction; only 0 selects the empty set, so any other value behaves like
     * NULL_INSTANCE.
     */
    public final int kind;

    public EmptySetSupplier(int kind) {
        this.kind = kind;
    }

    // Kind 0 supplies an empty set, every other kind supplies null.
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return Collections.EMPTY_SET;
            default:
                return null;
        }
    }
}
