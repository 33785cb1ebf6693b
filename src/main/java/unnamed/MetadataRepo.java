package unnamed;

/** Library copy: emoji2's MetadataRepo (d = its MetadataList). */
public final class MetadataRepo {
    public Object d;
}
