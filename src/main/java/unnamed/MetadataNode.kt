package unnamed

/** Library copy: emoji2's MetadataRepo.Node, the code point trie that emoji2 itself builds. */
class MetadataNode(val capacity: Int) {
    fun addMetadata(metadata: EmojiMetadata, start: Int, end: Int): Unit =
        throw UnsupportedOperationException("androidx.emoji2 builds the emoji trie")
}
