/*
 * Draws a highlight overlay for an image shown through a viewport transform. The image is drawn at
 * the transform's origin, sized by a progress fraction. A scrim dims everything outside the
 * on-screen highlight ranges, each rect gets a glow, tint and outline, and the active rect is
 * drawn dashed on top. Rects and range bounds are inflated by 4 and then mapped, so all later
 * geometry is in screen space. Packed longs hold two 32-bit halves, with x or width in the high
 * bits and y or height in the low bits. Progress and the active rect are read from state on every
 * call.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class HighlightDrawable implements SingleArgFunction {
    public final ViewportTransform transform;
    public final BitmapImage image;
    public final HighlightRangeSet highlightRanges;
    public final List rects;
    /**
     * Scrim alpha, clamped to 0..0.85 when drawn, so 1.2 is drawn as 0.85 and -0.3 as 0.
     */
    public final float dimAmount;
    /**
     * Only Underline changes the drawing, adding a line under each visible highlight.
     */
    public final DecorationStyle decoration;
    /**
     * Holds a Number used as a fraction of the scaled image size; both drawn dimensions are raised
     * to at least 1.
     */
    public final MutableValueState progress;
    /**
     * Holds a RectBox or null, drawn as given, without the inflation and transform mapping applied
     * to rects.
     */
    public final MutableValueState activeRect;

    public HighlightDrawable(ViewportTransform transform, BitmapImage image, HighlightRangeSet highlightRanges, List rects,
            float dimAmount, DecorationStyle decoration, MutableValueState progress, MutableValueState activeRect) {
        this.transform = transform;
        this.image = image;
        this.highlightRanges = highlightRanges;
        this.rects = rects;
        this.dimAmount = dimAmount;
        this.decoration = decoration;
        this.progress = progress;
        this.activeRect = activeRect;
    }

    // Draws the revealed image, dims everything outside the visible highlights,
    // then outlines every highlighted rect and the active one.
    @Override
    public final Object invoke(Object obj) {
        DrawingScope scope = (DrawingScope) obj;
        // getClass() makes a null scope fail at once with NullPointerException.
        scope.getClass();
        ViewportTransform transform = this.transform;
        // Screen position of image point (0,0), rounded to ints and packed with x high and y low.
        long topLeft = (long) Rounding.roundToInt(transform.mapX(0.0F)) << 32
                | Rounding.roundToInt(transform.mapY(0.0F)) & 0xffffffffL;
        BitmapImage image = this.image;
        float width = image.bitmap.getWidth();
        float scale = transform.scale;
        ValueState progressState = this.progress;
        // Example: width 200, scale 1.5 and progress 0.5 give round(150) = 150; progress 0 gives
        // 0, which the next line raises to 1.
        int scaledWidth = Rounding.roundToInt(((Number) progressState.getValue()).floatValue() * (width * scale));
        int clampedWidth = scaledWidth < 1 ? 1 : scaledWidth;
        float height = image.bitmap.getHeight() * scale;
        int scaledHeight = Rounding.roundToInt(((Number) progressState.getValue()).floatValue() * height);
        DrawingScope.drawImage(scope, image, 0L, topLeft,
                (scaledHeight >= 1 ? scaledHeight : 1) & 0xffffffffL | (long) clampedWidth << 32, 0.0F, null, 0, 998);
        HighlightRangeSet highlightRanges = this.highlightRanges;
        Iterable visibleHighlights;
        // Range bounds grow by 4 in image space before mapping, so the margin scales with the
        // transform; a null range set yields no cutouts.
        if (highlightRanges != null) {
            ArrayList ranges = highlightRanges.ranges();
            int capacity = CollectionSizes.sizeOrDefault(ranges, 10);
            ArrayList mapped = new ArrayList<>(capacity);
            int size = ranges.size();
            int i = 0;
            while (i < size) {
                Object item = ranges.get(i);
                i++;
                mapped.add(transform.mapRect(((HighlightRange) item).bounds.inflate(4.0F)));
            }
            ArrayList visible = new ArrayList<>();
            visibleHighlights = visible;
            int mappedSize = mapped.size();
            int j = 0;
            while (j < mappedSize) {
                Object item = mapped.get(j);
                j++;
                RectBox rect = (RectBox) item;
                // Keeps a rect only if it overlaps the canvas, whose size packs width high and
                // height low; a rect whose right edge is exactly 0 is dropped.
                if (rect.right > 0.0F && rect.left < Float.intBitsToFloat((int) (scope.getSize() >> 32)) && rect.bottom > 0.0F
                        && rect.top < Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL))) {
                    visible.add(item);
                }
            }
        } else {
            visibleHighlights = null;
        }
        // Falls back to an empty list, so the loops below need no null checks.
        if (visibleHighlights == null) {
            visibleHighlights = EmptyItemList.INSTANCE;
        }
        Iterable rectList = this.rects;
        int rectCapacity = CollectionSizes.sizeOrDefault(rectList, 10);
        ArrayList mappedRects = new ArrayList<>(rectCapacity);
        // Rects get the same inflation and mapping but no visibility filter, so off-screen rects
        // are still processed.
        for (RectBox rect : (Iterable<RectBox>) rectList) {
            mappedRects.add(transform.mapRect(rect.inflate(4.0F)));
        }
        // Holes for the scrim: one rounded rect with corner radius 7 per visible highlight.
        PathHolder cutouts = PathSupport.create();
        for (RectBox rect : (Iterable<RectBox>) visibleHighlights) {
            PathHolder.addRoundRect(cutouts, RoundRectFactory.create(rect.left, rect.top, rect.right, rect.bottom,
                    (long) Float.floatToRawIntBits(7.0F) << 32 | Float.floatToRawIntBits(7.0F) & 0xffffffffL));
        }
        // scrimPath is built from the canvas-sized fullPath and the cutouts, and it is the only
        // area the scrim fills.
        PathHolder scrimPath = PathSupport.create();
        PathHolder fullPath = PathSupport.create();
        float sizeWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float sizeHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
        if (Float.isNaN(0.0F) || Float.isNaN(0.0F) || Float.isNaN(sizeWidth) || Float.isNaN(sizeHeight)) {
            PathSupport.throwIllegalArgument("Invalid rectangle, make sure no value is NaN");
        }
        // The RectF is created lazily and cached on the path holder, then reused by addRect.
        RectF rectF = fullPath.rect;
        if (rectF == null) {
            rectF = new RectF();
            fullPath.rect = rectF;
        }
        rectF.set(0.0F, 0.0F, sizeWidth, sizeHeight);
        Path path = fullPath.path;
        RectF rectF2 = fullPath.rect;
        rectF2.getClass();
        path.addRect(rectF2, Path.Direction.CCW);
        int index = 0;
        scrimPath.op(fullPath, cutouts, 0);
        long scrimColor = PackedColor.SCRIM;
        scope.fillPath(scrimPath, PackedColor.withAlpha(FloatClamp.coerceIn(dimAmount, 0.0F, 0.85F), scrimColor));
        DecorationStyle underline = DecorationStyle.Underline;
        if (this.decoration == underline) {
            // Example: a highlight with left 10, right 110 and bottom 50 gets a line from (17, 50)
            // to (103, 50), inset by the corner radius 7.
            for (RectBox rect : (Iterable<RectBox>) visibleHighlights) {
                long lineColor = PackedColor.withAlpha(0.55F, ThemeColors.HIGHLIGHT);
                float left = rect.left;
                float bottom = rect.bottom;
                long start = (long) Float.floatToRawIntBits(left + 7.0F) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                long endX = Float.floatToRawIntBits(rect.right - 7.0F);
                DrawingScope.drawLine(scope, lineColor, start, Float.floatToRawIntBits(bottom) & 0xffffffffL | endX << 32, 2.0F,
                        480);
            }
        }
        // Layers for each rect, in order: radial glow, translucent fill, then solid outline, so
        // the outline ends up on top.
        int rectCount = mappedRects.size();
        while (index < rectCount) {
            Object item = mappedRects.get(index);
            index++;
            RectBox rect = (RectBox) item;
            // The glow extends 7 past the rect: a 100x40 rect gives a 114x54 glow with radius
            // max(114, 54) * 0.75 = 85.5, centred on it.
            RectBox glowRect = rect.inflate(7.0F);
            PackedColor[] stops = new PackedColor[2];
            long highlight = ThemeColors.HIGHLIGHT;
            long glowStart = PackedColor.withAlpha(0.3F, highlight);
            stops[0] = new PackedColor(glowStart);
            long glowEnd = PackedColor.GRADIENT_END;
            stops[1] = new PackedColor(glowEnd);
            List colors = StdSupport.listOf(stops);
            float centerX = glowRect.centerX();
            float centerY = glowRect.centerY();
            long centerXBits = Float.floatToRawIntBits(centerX);
            long center = Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32;
            float radius = Math.max(glowRect.width(), glowRect.height()) * 0.75F;
            RadialBrush brush = new RadialBrush(colors, center, radius);
            float glowLeft = glowRect.left;
            float glowTop = glowRect.top;
            long glowLeftBits = Float.floatToRawIntBits(glowLeft);
            long glowTopLeft = Float.floatToRawIntBits(glowTop) & 0xffffffffL | glowLeftBits << 32;
            float glowWidth = glowRect.width();
            // Width and height are floored at 1, so a zero-width rect is drawn 1 wide.
            if (glowWidth < 1.0F) {
                glowWidth = 1.0F;
            }
            float glowHeight = glowRect.height();
            if (glowHeight < 1.0F) {
                glowHeight = 1.0F;
            }
            DrawingScope.drawRoundRectWithBrush(scope, brush, glowTopLeft,
                    (long) Float.floatToRawIntBits(glowWidth) << 32 | Float.floatToRawIntBits(glowHeight) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(14.0F) << 32 | Float.floatToRawIntBits(14.0F) & 0xffffffffL, null,
                    240);
            RectPainter.fillRect(scope, rect, PackedColor.withAlpha(0.06F, highlight));
            float left = rect.left;
            float top = rect.top;
            long rectTopLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float rectWidth = rect.width();
            if (rectWidth < 1.0F) {
                rectWidth = 1.0F;
            }
            float rectHeight = rect.height();
            if (rectHeight < 1.0F) {
                rectHeight = 1.0F;
            }
            long rectSize = (long) Float.floatToRawIntBits(rectWidth) << 32 | Float.floatToRawIntBits(rectHeight) & 0xffffffffL;
            long cornerX = Float.floatToRawIntBits(7.0F);
            // Outline with stroke width 2.2 and corner radius 7 in the highlight colour.
            DrawingScope.drawRoundRect(scope, highlight, rectTopLeft, rectSize,
                    Float.floatToRawIntBits(7.0F) & 0xffffffffL | cornerX << 32,
                    new StrokeSpec(2.2F, 0.0F, 0, 0, null, 30), 224);
        }
        // Drawn last, above every other layer: a fill at 0.12 alpha and an outline dashed 14 on,
        // 10 off.
        RectBox active = (RectBox) activeRect.getValue();
        if (active != null) {
            long activeColor = ThemeColors.ACTIVE;
            RectPainter.fillRect(scope, active, PackedColor.withAlpha(0.12F, activeColor));
            float activeLeft = active.left;
            float activeTop = active.top;
            long activeLeftBits = Float.floatToRawIntBits(activeLeft);
            long activeTopLeft = Float.floatToRawIntBits(activeTop) & 0xffffffffL | activeLeftBits << 32;
            float rawWidth = active.width();
            float activeWidth = rawWidth < 1.0F ? 1.0F : rawWidth;
            float rawHeight = active.height();
            float activeHeight = rawHeight < 1.0F ? 1.0F : rawHeight;
            long activeSize = (long) Float.floatToRawIntBits(activeWidth) << 32 | Float.floatToRawIntBits(activeHeight) & 0xffffffffL;
            long corner = (long) Float.floatToRawIntBits(7.0F) << 32 | Float.floatToRawIntBits(7.0F) & 0xffffffffL;
            float[] intervals = {14.0F, 10.0F};
            DashPathEffect dashPathEffect = new DashPathEffect(intervals, 0.0F);
            DashEffectHolder pathEffect = new DashEffectHolder(dashPathEffect);
            DrawingScope.drawRoundRect(scope, activeColor, activeTopLeft, activeSize, corner,
                    new StrokeSpec(2.2F, 0.0F, 0, 0, pathEffect, 14), 224);
        }
        return Unit.INSTANCE;
    }
}
