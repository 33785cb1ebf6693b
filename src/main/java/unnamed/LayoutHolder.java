package unnamed;

import android.text.Layout;

/** Compose ui-text's TextLayout: the platform Layout and the top padding above it. */
public final class LayoutHolder {
    public final Layout layout;
    public final int topOffset;

    public LayoutHolder(Layout layout, int topOffset) {
        this.layout = layout;
        this.topOffset = topOffset;
    }
}
