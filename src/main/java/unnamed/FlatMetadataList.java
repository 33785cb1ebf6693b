package unnamed;

/** Library copy: emoji2's flatbuffer MetadataList. */
public final class FlatMetadataList extends FlatbufferTable {
}
