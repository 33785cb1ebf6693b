/*
 * A completion handler that disposes the stored handle when it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/** kotlinx's DisposeOnCancel: a cancelled continuation disposes the handle. */
public final class DisposeOnCancel implements Function1<Throwable, Unit> {
    public final DisposableHandle handle;

    public DisposeOnCancel(DisposableHandle handle, int kind) {
        this.handle = handle;
    }

    @Override
    public Unit invoke(Throwable cause) {
        // Runs for any cause, null included, because the cause is never inspected.
        handle.dispose();
        return Unit.INSTANCE;
    }
}
