/*
 * Node of a concurrent doubly linked list whose next and prev links are accessed only through
 * Unsafe, at offsets resolved once when the class loads. A next link holding the closed marker
 * reads as no successor. Subclasses say when a node is removed. unlink then joins the nearest live
 * predecessor to the next successor by swapping that successor's prev link, and restarts if a
 * neighbour was removed in the meantime.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LockFreeNode {
	// Accessed only through Unsafe; the names are looked up reflectively below
	private volatile Object _next$volatile;
	private volatile Object _prev$volatile;

	public static final int initialState;
	public static final long nextOffset;
	public static final long prevOffset;

	public LockFreeNode(LinkedSegment prev) {
		_prev$volatile = prev;
	}

	public final void clearPrev() {
		UnsafeAccess.unsafe.putObjectVolatile(this, prevOffset, null);
	}

	public final LockFreeNode getNext() {
		Object ref = UnsafeAccess.unsafe.getObjectVolatile(this, nextOffset);
		if (ref == SharedUtils.closedMarker)
			return null;
		return (LockFreeNode) ref;
	}

	public abstract boolean isRemoved();

	public final void unlink() {
		// A node without a successor is left linked.
		if (getNext() == null)
			return;

		restart: for (;;) {
			// Closest previous node that is not removed
			LockFreeNode prev = (LockFreeNode) UnsafeAccess.unsafe.getObjectVolatile(this, prevOffset);
			while (prev != null && prev.isRemoved())
				prev = (LockFreeNode) UnsafeAccess.unsafe.getObjectVolatile(prev, prevOffset);

			LockFreeNode next = getNext();
			next.getClass();
			while (true) {
				// Skips removed successors, but stops on a removed one that has no successor of
				// its own.
				if (next.isRemoved()) {
					LockFreeNode nn = next.getNext();
					if (nn != null) {
						next = nn;
						continue;
					}
				}
				// Point next's prev link past the removed nodes
				while (true) {
					Object oldPrev = UnsafeAccess.unsafe.getObjectVolatile(next, prevOffset);
					// A cleared prev link stays null instead of being restored.
					Object newPrev = oldPrev != null ? prev : null;
					Unsafe unsafe;
					// A failed swap retries only while the field still holds oldPrev; otherwise
					// the outer loop re-reads the link.
					do {
						unsafe = UnsafeAccess.unsafe;
						if (unsafe.compareAndSwapObject(next, prevOffset, oldPrev, newPrev)) {
							if (prev != null)
								unsafe.putObjectVolatile(prev, nextOffset, next);

							if ((next.isRemoved() && next.getNext() != null) || (prev != null && prev.isRemoved())) {
								// Restart
								continue restart;
							}
							return;
						}
					} while (unsafe.getObjectVolatile(next, prevOffset) == oldPrev);
				}
			}
		}
	}

	/**
	 * Throws any Throwable unchecked, so the static initializer passes reflection failures through
	 * unwrapped.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

	static {
		try {
			initialState = 0;
			nextOffset = UnsafeAccess.unsafe
					.objectFieldOffset(LockFreeNode.class.getDeclaredField("_next$volatile"));
			prevOffset = UnsafeAccess.unsafe
					.objectFieldOffset(LockFreeNode.class.getDeclaredField("_prev$volatile"));
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
}
