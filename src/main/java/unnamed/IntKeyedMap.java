package unnamed;

import java.util.HashMap;

/** androidx.collection's MutableIntObjectMap: values by int key. */
public final class IntKeyedMap extends HashMap<Integer, Object> {
    public IntKeyedMap(int initialCapacity) {
        super(initialCapacity);
    }
}
