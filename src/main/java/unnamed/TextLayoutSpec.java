/*
 * Pairs a paragraph's text with the holder of its layout, so one object serves both text and
 * layout queries.
 */
package unnamed;

/** Compose's AndroidParagraph: its text and layout. */
public final class TextLayoutSpec {
    public final CharSequence text;
    public final LayoutHolder layoutHolder;

    public TextLayoutSpec(CharSequence text, LayoutHolder layoutHolder) {
        this.text = text;
        this.layoutHolder = layoutHolder;
    }
}
