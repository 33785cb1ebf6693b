package unnamed;

import kotlin.reflect.KProperty;

/** kotlin's KProperty under another name. */
public interface PropertyRef extends KProperty {
}
