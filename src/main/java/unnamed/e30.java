package unnamed;

/** A singleton whose class is loaded before the drag velocity is read. */
public final class e30 {
    public static final e30 a = new e30();
}
