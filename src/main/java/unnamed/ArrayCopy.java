/*
 * Passes straight to kotlin's copyInto, which copies source[startIndex, endIndex) into destination
 * from destinationOffset and returns destination.
 */
package unnamed;

import kotlin.collections.ArraysKt;

/** kotlin's IntArray.copyInto(destination, destinationOffset, startIndex, endIndex). */
public final class ArrayCopy {
    private ArrayCopy() {
    }

    public static int[] copyInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
