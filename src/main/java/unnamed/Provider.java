package unnamed;

/** A value given on request (kotlin's Function0 with invoke named get). */
public interface Provider {
    Object get();
}
