package unnamed;

/** ClipHistoryStore's Kotlin companion. */
public final class ClipHistoryStoreCompanion {
}
