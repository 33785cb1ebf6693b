/*
 * No-argument provider of fallback values selected by kind. Kinds 0 to 3 report a missing local by
 * name, 4 to 6 return fixed booleans, 7 and 9 build a new object on each call, 8, 10 and 11 return
 * null, and any other kind returns Unit. Each public constant fixes one kind with arity 0.
 */
package unnamed;

import android.graphics.PathMeasure;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LocalProvider extends Lambda<Object> implements NoArgFunction {
    public static final LocalProvider TEXT_TOOLBAR = new LocalProvider(0, 0);
    public static final LocalProvider URI_HANDLER = new LocalProvider(0, 1);
    public static final LocalProvider VIEW_CONFIGURATION = new LocalProvider(0, 2);
    public static final LocalProvider WINDOW_INFO = new LocalProvider(0, 3);
    public static final LocalProvider ALWAYS_TRUE = new LocalProvider(0, 4);
    public static final LocalProvider ALWAYS_FALSE = new LocalProvider(0, 5);
    public static final LocalProvider DEFAULT_FLAG = new LocalProvider(0, 6);
    public static final LocalProvider COMPOSE_DEFAULT = new LocalProvider(0, 7);
    public static final LocalProvider NULL_PROVIDER = new LocalProvider(0, 8);
    public static final LocalProvider PATH_MEASURE = new LocalProvider(0, 9);
    public static final LocalProvider EMPTY_A = new LocalProvider(0, 10);
    public static final LocalProvider EMPTY_B = new LocalProvider(0, 11);
    public static final LocalProvider NONE = new LocalProvider(0, 12);
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CompositionLocals.missingLocal("LocalTextToolbar");
                // throw null raises NullPointerException only if missingLocal returns, so these
                // kinds never yield a value.
                throw null;
            case 1:
                CompositionLocals.missingLocal("LocalUriHandler");
                throw null;
            case 2:
                CompositionLocals.missingLocal("LocalViewConfiguration");
                throw null;
            case 3:
                CompositionLocals.missingLocal("LocalWindowInfo");
                throw null;
            case 4:
                return Boolean.TRUE;
            case 5:
                return Boolean.FALSE;
            case 6:
                return Boolean.FALSE;
            case 7:
                // A new DefaultLocalValue is made on every call, so no two calls return the same
                // instance.
                return new DefaultLocalValue(3);
            case 8:
                return null;
            case 9:
                // Each call wraps a fresh PathMeasure, so measurement state is not shared between
                // callers.
                return new PathMeasureWrapper(new PathMeasure());
            case 10:
            case 11:
                return null;
            // Kind 12 and anything higher return Unit.
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * arity is passed to the Lambda base; every constant here uses 0.
     */
    public LocalProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }
}
