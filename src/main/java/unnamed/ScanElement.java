package unnamed;

/** The parameter type of a no-op lambda of the scan screen (cast only). */
public final class ScanElement {
}
