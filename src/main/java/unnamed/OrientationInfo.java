package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A CompositionContext's effect coroutine context. */
public interface OrientationInfo extends CoroutineContext {
}
