package unnamed;

/** The owner of an IndexedEntry (a field type only). */
public interface EntryOwner {}
