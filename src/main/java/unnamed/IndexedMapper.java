/*
 * Builds an IndexedMapping from an IndexedEntries source. It collects every key of the source
 * table into an index list and maps each key to its value paired with the entry's key passed
 * through the scope's resolver. It then makes sure 0 and the source's last index are in the list
 * and sorts it.
 */
package unnamed;

import java.util.Arrays;

public final class IndexedMapper implements MappingFactory {
    public final IndexedEntries source;

    public IndexedMapper(IndexedEntries source) {
        this.source = source;
    }

    @Override
    public final IndexedMapping createMap(MappingScope scope) {
        IndexedEntries indexedEntries = this.source;
        IntObjectTable table = indexedEntries.entries;
        IntArrayList indices = new IntArrayList(table.size + 2);
        IntKeyedMap resolved = new IntKeyedMap(table.size);
        int[] keys = table.keys;
        Object[] values = table.values;
        long[] metadata = table.metadata;
        int length = metadata.length - 2;
        // Walks every occupied slot of the table, eight metadata bytes per group.
        if (length >= 0) {
            int i = 0;
            while (true) {
                long groupBytes = metadata[i];
                if (((((~groupBytes) << 7) & groupBytes) & -9187201950435737472L) != -9187201950435737472L) {
                    // Every group scans 8 slots except the final one, which scans 7: the shift
                    // yields 0 while i is below length and 1 when i equals length. For example,
                    // with 4 metadata words length is 2, so groups 0 and 1 scan 8 slots and group
                    // 2 scans 7 before the loop breaks.
                    int slotCount = 8 - ((~(i - length)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte below 128 marks a filled slot; the group word shifts right by
                        // one byte after each slot.
                        if ((255 & groupBytes) < 128) {
                            int index = (i << 3) + slot;
                            int key = keys[index];
                            KeyedEntry entry = (KeyedEntry) values[index];
                            indices.add(key);
                            resolved.put(key, new ResolvedEntry((ResolvedValue) scope.resolver.invoke(entry.key), entry.value));
                        }
                        groupBytes >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        if (!table.containsKey(0)) {
            int size = indices.size;
            if (size < 0) {
                IndexChecks.fail("Index must be between 0 and size");
                return null;
            }
            indices.ensureCapacity(size + 1);
            int[] content = indices.content;
            int count = indices.size;
            if (count != 0) {
                ArrayCopy.copyInto(content, content, 1, 0, count);
            }
            content[0] = 0;
            indices.size++;
        }
        if (!table.containsKey(indexedEntries.lastIndex)) {
            indices.add(indexedEntries.lastIndex);
        }
        // After these steps the list holds 0 and lastIndex in ascending order with the table keys;
        // for example, keys 7 and 3 with lastIndex 10 give [0, 3, 7, 10].
        int size = indices.size;
        if (size != 0) {
            indices.content.getClass();
            Arrays.sort(indices.content, 0, size);
        }
        return new IndexedMapping(indices, resolved, indexedEntries.lastIndex, MappingDefaults.DEFAULT);
    }
}
