/*
 * Holds an entry's layout, key and value fixed at construction, plus an index and owner that
 * callers may reassign later.
 */
package unnamed;

public final class IndexedEntry {
	public int index;
	public EntryOwner owner;

	public final EntryLayout layout;
	public final Object key;
	public final Object value;

	public IndexedEntry(EntryLayout layout, int index, Object key, Object value) {
		this.layout = layout;
		this.key = key;
		this.value = value;
		this.index = index;
	}
}
