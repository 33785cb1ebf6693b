package unnamed;

/** Compose's ParagraphInfo: a paragraph, the text range it covers and its top in the whole text. */
public final class TextLayoutInput {
    public final TextLayoutSpec layoutSpec;
    public final int startIndex;
    public final int endIndex;
    public final float verticalOffset;

    public TextLayoutInput(TextLayoutSpec layoutSpec, int startIndex, int endIndex, float verticalOffset) {
        this.layoutSpec = layoutSpec;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.verticalOffset = verticalOffset;
    }

    /** toLocalIndex: an index of the whole text as an index in this paragraph. */
    public int mapOffset(int index) {
        return Math.min(Math.max(index, startIndex), endIndex) - startIndex;
    }
}
