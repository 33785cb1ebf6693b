package unnamed

import java.nio.ByteBuffer

/** Library copy: emoji2's flatbuffer Table (MetadataList, MetadataItem): [offset] is its __offset. */
class MetadataList(@JvmField val buffer: Any?, @JvmField val position: Int) {
    fun offset(field: Int): Int {
        val bb = buffer as ByteBuffer
        val vtable = position - bb.getInt(position)
        return if (field < bb.getShort(vtable)) bb.getShort(vtable + field).toInt() else 0
    }
}
