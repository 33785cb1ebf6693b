/*
 * A growable int list whose backing array and size are public. add grows the array through
 * ensureCapacity before writing.
 */
package unnamed;

import java.util.Arrays;

/** androidx.collection's MutableIntList: content and size, read and written directly. */
public final class IntArrayList {
    public int[] content;
    public int size;

    public IntArrayList(int initialCapacity) {
        content = new int[initialCapacity];
    }

    public void ensureCapacity(int capacity) {
        if (content.length < capacity) {
            // Grows to at least 1.5 times the old length, so 4 becomes 6. From length 0 it grows
            // to exactly the requested capacity.
            content = Arrays.copyOf(content, Math.max(capacity, content.length * 3 / 2));
        }
    }

    public boolean add(int element) {
        ensureCapacity(size + 1);
        content[size++] = element;
        return true;
    }
}
