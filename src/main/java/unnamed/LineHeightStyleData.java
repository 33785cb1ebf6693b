package unnamed;

/** Compose's LineHeightStyle; DEFAULT is LineHeightStyle.Default (trim Both, alignment Proportional). */
public final class LineHeightStyleData {
    public static final LineHeightStyleData DEFAULT = new LineHeightStyleData(17, -1.0F);
    public final int trim;
    public final float alignment;

    public LineHeightStyleData(int trim, float alignment) {
        this.trim = trim;
        this.alignment = alignment;
    }
}
