package unnamed;

/** Library copy: emoji2's MetadataRepo (d = its MetadataList). */
public final class j3 {
    public Object d;
}
