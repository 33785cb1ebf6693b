package unnamed;

/** The Kotlin companion of ScanActivity. */
public final class ScanCompanion {
}
