package unnamed;

import java.util.ArrayDeque;

/** kotlinx-serialization-json's CharArrayPool: buffers handed back by finished writers, up to 2M chars in all. */
public final class CharArrayPool {
    public static final CharArrayPool INSTANCE = new CharArrayPool();
    public final ArrayDeque buffers = new ArrayDeque();
    public int size;

    public synchronized void release(char[] buffer) {
        if (size + buffer.length < 2 * 1024 * 1024) {
            size += buffer.length;
            buffers.addLast(buffer);
        }
    }
}
