package unnamed;

import kotlin.Unit;

/** kotlin.Unit under another name. */
public final class ib2 {
    public static final Unit a = Unit.INSTANCE;

    private ib2() {
    }
}
