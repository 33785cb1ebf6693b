package unnamed;

/** Library copy: emoji2's flatbuffer MetadataItem. */
public final class FlatMetadataItem extends FlatbufferTable {
}
