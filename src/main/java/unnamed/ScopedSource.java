/*
 * A resource source that also exposes a coroutine scope through getScope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ScopedSource extends ResourceSource {
    CoroutineScope getScope();
}
