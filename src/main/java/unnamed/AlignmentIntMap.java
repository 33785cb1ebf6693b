package unnamed;

import java.util.ArrayList;
import java.util.List;

/** androidx.collection's MutableObjectIntMap of alignment lines: keys and values at the same index. */
public final class AlignmentIntMap {
    public final List<AlignmentLineKey> keys = new ArrayList<>();
    public int[] values = new int[0];

    /** The index of the line, or -1 when absent. */
    public int findIndex(AlignmentLineKey line) {
        return keys.indexOf(line);
    }
}
