package unnamed;

import java.nio.ByteBuffer;

/** Library copy: emoji2's flatbuffer Table (bb = g, bb_pos = d, vtable_start = e, vtable_size = f, __offset = a). */
public class FlatbufferTable {
    public Object g;
    public int d;
    public int e;
    public int f;

    public final int a(int field) {
        return field < this.f ? ((ByteBuffer) this.g).getShort(this.e + field) : 0;
    }
}
