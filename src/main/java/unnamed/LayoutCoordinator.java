package unnamed;

import androidx.compose.ui.layout.MeasureResult;

/** Compose's NodeCoordinator: measures, places and draws one link of a layout node's modifier chain. */
public abstract class LayoutCoordinator extends PlacedLayout {
    public final LayoutTreeNode layoutNode;
    public LayoutCoordinator wrapped;
    public long measuredSize;
    public long measuredConstraints;
    public long position;
    public float zIndex;
    public SingleArgFunction layerBlock;
    public boolean isShallowPlacing;
    private MeasureResult measureResult;

    protected LayoutCoordinator(LayoutTreeNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public abstract PlacedLayout measureAt(long constraints);

    public abstract int maxIntrinsicHeight(int width);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int minIntrinsicWidth(int height);

    public abstract void ensureLayoutDelegate();

    public abstract DelegateOwner getLayoutDelegateOwner();

    public abstract ModifierElementNode getNodeCoordinator();

    public abstract void drawLayer(long position, float zIndex, SingleArgFunction layerBlock);

    public abstract void drawContent(CanvasTarget canvas, GraphicsLayerRef layer);

    public abstract int getAlignmentLine(AlignmentLineKey line);

    public final void setMeasuredConstraints(long constraints) {
        this.measuredConstraints = constraints;
    }

    /** The measured size follows the result: width in the high 32 bits, height in the low ones. */
    public final void setMeasureResult(MeasureResult result) {
        this.measureResult = result;
        this.measuredSize = (long) result.getWidth() << 32 | result.getHeight() & 0xffffffffL;
    }

    public final MeasureResult getMeasureResult() {
        return measureResult;
    }

    /** Hook run after a measure result is stored; subclasses that track measuring override it. */
    protected void onMeasured() {
    }

    /** Hook run after placing; subclasses that track placement override it. */
    protected void onPlaced() {
    }

    public final void placeSelf(long position, float zIndex, SingleArgFunction layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }

    /** Draws the content at this coordinator's position in its parent. */
    public final void draw(CanvasTarget canvas, GraphicsLayerRef layer) {
        float x = (int) (position >> 32);
        float y = (int) position;
        canvas.translate(x, y);
        drawContent(canvas, layer);
        canvas.translate(-x, -y);
    }
}
