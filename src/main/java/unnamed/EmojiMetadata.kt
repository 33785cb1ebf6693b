package unnamed

import java.nio.ByteBuffer

/** Library copy: emoji2's TypefaceEmojiRasterizer: entry [index] of the repo's metadata list. */
class EmojiMetadata(val repo: EmojiRepo, val index: Int) {
    fun metadataItem(): MetadataList {
        val list = repo.source as MetadataList
        val bb = list.buffer as ByteBuffer
        val field = list.position + list.offset(6)
        val slot = field + bb.getInt(field) + 4 + index * 4
        return MetadataList(bb, slot + bb.getInt(slot))
    }
}
