package unnamed;

/** Library copy: ML Kit's shaded protobuf-lite MessageLiteOrBuilder (zbm = default instance, zbp = initialized). */
public interface zbvn {
    zbvn zbm();

    boolean zbp();
}
