package unnamed;

/** The Kotlin companion of ScanActivity, as the smart-action launcher names it. */
public class ScanActivityCompanion {
}
