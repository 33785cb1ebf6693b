/*
 * Builds a string in a char buffer that must be set before the first append and grows as needed.
 * release hands the buffer back to CharArrayPool.
 */
package unnamed;

/** kotlinx-serialization-json's JsonToStringWriter: a growing char buffer taken from and given back to CharArrayPool. */
public final class JsonStringBuilder {
    public final int variant;
    public char[] buffer;
    private int size;

    public JsonStringBuilder(int variant) {
        this.variant = variant;
    }

    public void append(String text) {
        int needed = size + text.length();
        if (needed > buffer.length) {
            // Grows to the larger of the needed size and twice the old length. A 16-char buffer
            // holding 10 chars, given a 15-char append, becomes 32.
            buffer = java.util.Arrays.copyOf(buffer, Math.max(needed, buffer.length * 2));
        }
        text.getChars(0, text.length(), buffer, size);
        size = needed;
    }

    public void release() {
        CharArrayPool.INSTANCE.release(buffer);
    }

    @Override
    public String toString() {
        // Only the first size chars are content; the rest of the buffer is spare.
        return new String(buffer, 0, size);
    }
}
