package unnamed;

/** Library copy: emoji2's flatbuffer MetadataList. */
public final class iz0 extends sx0 {
}
