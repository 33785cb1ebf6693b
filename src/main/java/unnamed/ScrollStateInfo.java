package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A CompositionContext's recompose coroutine context. */
public interface ScrollStateInfo extends CoroutineContext {
}
