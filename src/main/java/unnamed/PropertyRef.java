package unnamed;

import kotlin.reflect.KProperty;

/** A delegated property's reference (kotlin's KProperty). */
public interface PropertyRef extends KProperty {
}
