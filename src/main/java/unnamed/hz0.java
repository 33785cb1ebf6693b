package unnamed;

/** Library copy: emoji2's flatbuffer MetadataItem. */
public final class hz0 extends sx0 {
}
