/*
 * Captures an IntObjectMap's size and its internal keys, values and metadata arrays at
 * construction, and keeps the map for containsKey.
 */
package unnamed;

import androidx.collection.IntObjectMap;

/** androidx.collection's IntObjectMap, read through its own arrays. */
public final class IntObjectTable {
    public final int size;
    public final int[] keys;
    public final Object[] values;
    public final long[] metadata;
    private final IntObjectMap map;

    public IntObjectTable(IntObjectMap map) {
        this.map = map;
        // Size is read once, so later changes to the map's size are not seen here.
        this.size = map._size;
        this.keys = map.keys;
        this.values = map.values;
        this.metadata = map.metadata;
    }

    public boolean containsKey(int key) {
        return map.containsKey(key);
    }
}
