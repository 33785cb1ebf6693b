package unnamed;

public abstract class SelectionHandleDefaults {

	public static final AccessibilityKey tag = new AccessibilityKey("SelectionHandleInfo");

	// Lowers the y half of a packed (x, y) float pair by one
	public static final long adjustHandleOffset(long offset) {
		// x sits in the high 32 bits and y in the low 32 bits. For example, (3.0, 5.0) becomes
		// (3.0, 4.0).
		float x = Float.intBitsToFloat((int) (offset >> 32));
		float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
		long ret = Float.floatToRawIntBits(x);
		ret <<= 32;
		ret |= Float.floatToRawIntBits(y - 1.0f) & 0xffffffffL;
		return ret;
	}
}
