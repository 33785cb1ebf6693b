package unnamed;

/**
 * Entry whose key, value and layout are fixed, while its index and owner may be reassigned later.
 */
public final class IndexedEntry {
	public int index;
	public EntryOwner owner;

	public final EntryLayout layout;
	public final Object key;
	public final Object value;

	public IndexedEntry(EntryLayout layout_, int index_, Object key_, Object value_) {
		layout = layout_;
		key = key_;
		value = value_;
		index = index_;
	}
}
