/*
 * Layout coordinator that hands measuring and intrinsic sizes to a modifier policy, passing itself
 * and the wrapped coordinator each time. Measuring stores the constraints, records the policy's
 * result, then calls onMeasured. Placing positions this node and, unless placing shallowly, calls
 * onPlaced and places the children. Drawing forwards to the wrapped coordinator and, when layout
 * bounds are shown, may outline this node. A lookahead delegate is created up front only under a
 * lookahead root, otherwise by ensureLayoutDelegate; alignment lines come from it when present.
 */
package unnamed;

public final class PausableLayoutNode extends LayoutCoordinator {
    /**
     * Shared stroke paint, width 1 and style 1, for the bounds outline, built once in the static
     * block.
     */
    public static final PaintHolder boundsPaint;
    public LayoutModifierPolicy measurePolicy;
    public LayoutDelegate layoutDelegate;

    @Override
    public final PlacedLayout measureAt(long constraints) {
        setMeasuredConstraints(constraints);
        LayoutModifierPolicy policy = this.measurePolicy;
        LayoutCoordinator wrapped = this.wrapped;
        // getClass() turns a missing wrapped coordinator into an immediate NullPointerException
        // before the policy runs; the intrinsic methods below do the same.
        wrapped.getClass();
        setMeasureResult(policy.measure(this, wrapped, constraints));
        onMeasured();
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        LayoutModifierPolicy policy = this.measurePolicy;
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return policy.maxIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        LayoutModifierPolicy policy = this.measurePolicy;
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return policy.maxIntrinsicWidth(this, wrapped, height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        LayoutModifierPolicy policy = this.measurePolicy;
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return policy.minIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        LayoutModifierPolicy policy = this.measurePolicy;
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return policy.minIntrinsicWidth(this, wrapped, height);
    }

    public final void setMeasurePolicy(LayoutModifierPolicy policy) {
        // A different policy whose node has bit 512 of kindSet set fails; a policy equal to the
        // current one is accepted whatever its bits.
        if (!policy.equals(this.measurePolicy) && (((ModifierElementNode) policy).node.kindSet & 512) != 0) {
            RuntimeSupport.fail();
            return;
        }
        this.measurePolicy = policy;
    }

    @Override
    public final void ensureLayoutDelegate() {
        if (this.layoutDelegate == null) {
            this.layoutDelegate = new LayoutDelegate(this);
        }
    }

    @Override
    public final DelegateOwner getLayoutDelegateOwner() {
        return this.layoutDelegate;
    }

    @Override
    public final ModifierElementNode getNodeCoordinator() {
        // Casts the policy to ModifierElementNode, as the constructor and setMeasurePolicy also
        // do, so every policy used here must be one.
        return ((ModifierElementNode) this.measurePolicy).node;
    }

    static {
        PaintHolder paint = PaintFactory.create();
        paint.setColor(PackedColor.BOUNDS);
        paint.setStrokeWidth(1.0F);
        paint.setStyle(1);
        boundsPaint = paint;
    }

    @Override
    public final void drawLayer(long position, float zIndex, SingleArgFunction layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        // In a shallow placement only this node's own placement runs; onPlaced and child placement
        // are skipped.
        if (!isShallowPlacing) {
            onPlaced();
            getMeasureResult().placeChildren();
            wrapped.getClass();
        }
    }

    // Outlines this node when layout bounds are shown and it differs from the wrapped node.
    @Override
    public final void drawContent(CanvasTarget canvas, GraphicsLayerRef layer) {
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        wrapped.draw(canvas, layer);
        // The outline is skipped when this node has the wrapped node's size and the wrapped node
        // sits at offset 0.
        if (((OwnerView) OwnerLookup.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            LayoutCoordinator wrapped2 = this.wrapped;
            if (wrapped2 != null && (!IntSizes.areEqual(this.measuredSize, wrapped2.measuredSize)
                    || !IntOffsets.areEqual(wrapped2.position, 0L))) {
                long size = this.measuredSize;
                // Inset by half a pixel from the measured size: a 100x40 node gets a rect from
                // (0.5, 0.5) to (99.5, 39.5).
                canvas.drawRect(0.5F, 0.5F, (int) (size >> 32) - 0.5F, (int) (size & 0xffffffffL) - 0.5F, boundsPaint);
            }
        }
    }

    @Override
    public final int getAlignmentLine(AlignmentLineKey line) {
        DelegateOwner owner = this.layoutDelegate;
        if (owner != null) {
            AlignmentIntMap lines = owner.alignmentLines;
            // A line missing from the map gives Integer.MIN_VALUE; with no delegate, the fallback
            // computes the answer instead.
            int index = lines.findIndex(line);
            return index >= 0 ? lines.values[index] : Integer.MIN_VALUE;
        }
        return AlignmentLines.computeFallback(this, line);
    }

    public PausableLayoutNode(LayoutTreeNode layoutNode, LayoutModifierPolicy policy) {
        super(layoutNode);
        this.measurePolicy = policy;
        LayoutDelegate delegate = null;
        if (layoutNode.lookaheadRoot != null) {
            delegate = new LayoutDelegate(this);
        }
        this.layoutDelegate = delegate;
        // A policy whose node has kindSet bit 512 set is refused at construction, the same rule
        // setMeasurePolicy applies to replacements.
        if ((((ModifierElementNode) policy).node.kindSet & 512) != 0) {
            RuntimeSupport.fail();
            throw null;
        }
    }
}
