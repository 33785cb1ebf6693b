/*
 * Callback whose kind selects one of four actions. Kinds 0 and 2 place the target placeable at the
 * stored first and second coordinates, and kind 1 centers it inside a first-by-second area. Any
 * other kind adds the selection path of a text range to a PathHolder. The three-argument
 * constructor always creates kind 1.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLayoutAction implements Function1 {
    public final int first;
    public final int second;
    public final Object target;
    public final int kind;

    public TextLayoutAction(Object target, int first, int second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    public TextLayoutAction(int first, int second, Placeable target) {
        this.kind = 1;
        this.first = first;
        this.target = target;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver) {
        Unit unit = Unit.INSTANCE;
        int second = this.second;
        int first = this.first;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                Placeable placeable = (Placeable) target;
                PlacementScope.place((PlacementScope) receiver, placeable, first, second);
                return unit;
            }
            case 1: {
                // Centers the placeable inside the given width and height
                Placeable placeable = (Placeable) target;
                // Half the free space on each axis becomes the offset. For example, an area 100
                // wide with a placeable 60 wide gives x = 20, and a height of 50 with a placeable
                // 70 high gives y = -10, so a placeable that is too large overhangs on both sides.
                PlacementScope.place((PlacementScope) receiver, placeable, MathUtil.roundToInt((first - placeable.width) / 2.0F), MathUtil.roundToInt((second - placeable.height) / 2.0F));
                return unit;
            }
            case 2: {
                Placeable placeable = (Placeable) target;
                PlacementScope.place((PlacementScope) receiver, placeable, first, second);
                return unit;
            }
            default: {
                PathHolder holder = (PathHolder) target;
                TextLayoutInput input = (TextLayoutInput) receiver;
                TextLayoutSpec spec = input.layoutSpec;
                // first and second are mapped through input.mapOffset before use. The check then
                // requires 0 <= start <= end <= text length and reports any violation through
                // Errors.fail.
                int start = input.mapOffset(first);
                int end = input.mapOffset(second);
                CharSequence text = spec.text;
                if (start < 0 || start > end || end > text.length()) {
                    Errors.fail("start(" + start + ") or end(" + end + ") is out of range [0.." + text.length()
                            + "], or start > end!");
                }

                Path path = new Path();
                LayoutHolder layoutHolder = spec.layoutHolder;
                layoutHolder.layout.getSelectionPath(start, end, path);
                int topOffset = layoutHolder.topOffset;
                // The layout's top offset moves the selection path down; an empty path is left as
                // it is.
                if (topOffset != 0 && !path.isEmpty()) {
                    path.offset(0.0F, topOffset);
                }

                float verticalOffset = input.verticalOffset;
                // Offset (0, verticalOffset) packed as two float bit patterns
                long offset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(verticalOffset) & 0xffffffffL;
                Matrix matrix = new Matrix();
                // Unpacking gives x = 0 and y = verticalOffset, so the matrix only translates
                // vertically. For example, a verticalOffset of 12.5 moves the path 12.5 down.
                matrix.setTranslate(Float.intBitsToFloat((int) (offset >> 32)),
                        Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                path.transform(matrix);
                // The path is appended to the holder's path rather than replacing it, so repeated
                // calls accumulate selections.
                holder.path.addPath(path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
                return unit;
            }
        }
    }
}
