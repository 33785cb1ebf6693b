/*
 * Runs one of two behaviours, chosen by a variant number fixed when the object is built; the
 * shared constants cover variants 0 to 7. Variants 0 to 6 act as empty composable content: they
 * decode the change flags passed in obj2 and only ask the host to skip its group when it need not
 * run. Every other variant, 7 among them, turns a ColorValue into a saveable value for a
 * SaverScope. It uses the same encoding that case 8 of ValueConverter reads back for span colors.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.Unit;

public final class ParamInvoker implements BinaryFunction {
    public static final ParamInvoker Variant6 = new ParamInvoker(6);
    public static final ParamInvoker Variant5 = new ParamInvoker(5);
    public static final ParamInvoker Variant4 = new ParamInvoker(4);
    public static final ParamInvoker Variant3 = new ParamInvoker(3);
    public static final ParamInvoker Variant2 = new ParamInvoker(2);
    public static final ParamInvoker Variant1 = new ParamInvoker(1);
    public static final ParamInvoker Variant0 = new ParamInvoker(0);
    public static final ParamInvoker Variant7 = new ParamInvoker(7);
    /**
     * Chooses the branch of invoke; any value other than 0 to 6 takes the color branch, so
     * negative numbers and numbers above 7 save colors too.
     */
    public final int variant;

    public ParamInvoker(int i) {
        this.variant = i;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The seven branches from 0 to 6 are identical, so any of those variants behaves the same
        // way.
        switch (this.variant) {
            case 0: {
                // empty content: only skips the group when it need not run
                ComposeHost host = (ComposeHost) obj;
                // obj2 must be a Number, or the cast throws before the host is consulted.
                int flags = ((Number) obj2).intValue();
                // Bit 0 of flags is the first argument, and the second is whether the low two bits
                // differ from 2. For flags 2 the second argument is false, and for flags 3 it is
                // true. The group is skipped only when shouldRun returns false.
                if (!host.shouldRun(flags & 1, (flags & 3) != 2)) {
                    host.skipGroup();
                }
                return unit;
            }
            case 1: {
                ComposeHost host = (ComposeHost) obj;
                int flags = ((Number) obj2).intValue();
                if (!host.shouldRun(flags & 1, (flags & 3) != 2)) {
                    host.skipGroup();
                }
                return unit;
            }
            case 2: {
                ComposeHost host = (ComposeHost) obj;
                int flags = ((Number) obj2).intValue();
                if (!host.shouldRun(flags & 1, (flags & 3) != 2)) {
                    host.skipGroup();
                }
                return unit;
            }
            case 3: {
                ComposeHost host = (ComposeHost) obj;
                int flags = ((Number) obj2).intValue();
                if (!host.shouldRun(flags & 1, (flags & 3) != 2)) {
                    host.skipGroup();
                }
                return unit;
            }
            case 4: {
                ComposeHost host = (ComposeHost) obj;
                int flags = ((Number) obj2).intValue();
                if (!host.shouldRun(flags & 1, (flags & 3) != 2)) {
                    host.skipGroup();
                }
                return unit;
            }
            case 5: {
                ComposeHost host = (ComposeHost) obj;
                int flags = ((Number) obj2).intValue();
                if (!host.shouldRun(flags & 1, (flags & 3) != 2)) {
                    host.skipGroup();
                }
                return unit;
            }
            case 6: {
                ComposeHost host = (ComposeHost) obj;
                int flags = ((Number) obj2).intValue();
                if (!host.shouldRun(flags & 1, (flags & 3) != 2)) {
                    host.skipGroup();
                }
                return unit;
            }
            default: {
                SaverScope context = (SaverScope) obj;
                // obj2 must be a ColorValue, whose value is a packed long compared by identity
                // with the UNSPECIFIED constant.
                long value = ((ColorValue) obj2).value;
                // An unspecified color is saved as false, any other color as its ARGB int
                return value == ColorValue.UNSPECIFIED ? Boolean.FALSE : Integer.valueOf(ColorUtils.toArgb(value));
            }
        }
    }
}
