/*
 * Reads one entry of a flatbuffer-style metadata table held in the repo's data.d, chosen by
 * position, and exposes that entry's id and its int vector of codepoints. getTable points a
 * per-thread FlatMetadataItem at the entry. codepointAt and toString call getTable before reading
 * any field through it. The returned item is therefore shared by all calls on one thread and is
 * overwritten by the next getTable call there.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    /**
     * Holds one reusable FlatMetadataItem per thread, created lazily by getTable on first use in
     * each thread.
     */
    public static final ThreadLocal localTable = new ThreadLocal<>();
    public volatile int cache = 0;
    public final MetadataRepo data;
    public final int position;

    public CodepointTable(MetadataRepo data, int position) {
        this.data = data;
        this.position = position;
    }

    public final int codepointAt(int index) {
        FlatbufferTable table = getTable();
        // A zero result from a(16) is treated as an absent field, and the method then returns 0.
        int offset = table.a(16);
        if (offset != 0) {
            ByteBuffer buffer = (ByteBuffer) table.g;
            int pos = offset + table.d;
            // The int at pos is an offset relative to pos that leads to the vector, whose first
            // int is its length, so element index lies 4 bytes past that at index*4; a vector
            // starting at 100 and index 2 give 112.
            return buffer.getInt(((index * 4) + (buffer.getInt(pos) + pos)) + 4);
        }
        return 0;
    }

    public final FlatMetadataItem getTable() {
        ThreadLocal threadLocal = localTable;
        FlatMetadataItem tableState = (FlatMetadataItem) threadLocal.get();
        if (tableState == null) {
            tableState = new FlatMetadataItem();
            threadLocal.set(tableState);
        }

        FlatbufferTable table = (FlatMetadataList) data.d;
        int offset = table.a(6);
        if (offset != 0) {
            int pos = offset + table.d;
            // Follows the relative offset to the vector, skips its 4-byte length word, then steps
            // to the position-th 4-byte slot.
            int pos2 = (((ByteBuffer) table.g).getInt(pos) + pos + 4) + (this.position * 4);
            // Each slot stores an offset relative to itself, so adding it gives the entry's table
            // start.
            int pos3 = pos2 + ((ByteBuffer) table.g).getInt(pos2);
            ByteBuffer buffer = (ByteBuffer) table.g;
            tableState.g = buffer;
            if (buffer != null) {
                tableState.d = pos3;
                // e is found by subtracting the signed int stored at the table start, and f is the
                // short read at e.
                tableState.e = pos3 - buffer.getInt(pos3);
                tableState.f = ((ByteBuffer) tableState.g).getShort(tableState.e);
            } else {
                tableState.d = 0;
                tableState.e = 0;
                tableState.f = 0;
            }
        }
        return tableState;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        FlatbufferTable table = getTable();
        int offset = table.a(4);
        // Field 4 is printed in hex as the id, or 0 when absent.
        sb.append(Integer.toHexString(offset != 0 ? ((ByteBuffer) table.g).getInt(offset + table.d) : 0));
        sb.append(", codepoints:");
        FlatbufferTable table2 = getTable();
        int offset2 = table2.a(16);
        int count;
        if (offset2 != 0) {
            int pos = offset2 + table2.d;
            // The vector's first int is its length, which bounds the loop below.
            count = ((ByteBuffer) table2.g).getInt(((ByteBuffer) table2.g).getInt(pos) + pos);
        } else {
            count = 0;
        }
        for (int i = 0; i < count; i++) {
            sb.append(Integer.toHexString(this.codepointAt(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
