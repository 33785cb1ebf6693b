package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** androidx.collection's MutableObjectFloatMap of String keys: values[indexOf(key)]. */
public final class StringFloatMap {
    public final ArrayList<String> keys = new ArrayList<>();
    public float[] values = new float[0];

    /** The key's index in values, or -1 without the key. */
    public final int indexOf(String key) {
        return this.keys.indexOf(key);
    }

    public final void put(String key, float value) {
        int index = indexOf(key);
        if (index < 0) {
            this.keys.add(key);
            this.values = Arrays.copyOf(this.values, this.keys.size());
            index = this.keys.size() - 1;
        }
        this.values[index] = value;
    }
}
