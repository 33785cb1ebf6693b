package unnamed;

/** The layout of an IndexedEntry (a field type only). */
public interface EntryLayout {}
