/*
 * Fixed sizes, timings, shape and color used as defaults for selection handles.
 */
package unnamed;

public abstract class SelectionDefaults {

	public static final int handleCount = 5;

	public static final float handleRadius = 12.0F;

	public static final float handleWidth = 8.0F;

	public static final float handleHeight = 24.0F;

	public static final float handleStrokeWidth = 1.0F;

	public static final float handleGap = 8.0F;

	/**
	 * The timing values are packed longs built by UnitValues, not plain numbers.
	 */
	public static final long handleTimeout = UnitValues.ofInt(14);

	public static final ShapeToken handleShape = ShapeToken.standard;

	public static final ColorSource handleColor = ColorPalette.primary;

	public static final long handleDelay = UnitValues.ofInt(20);

	public static final long handleFadeDuration = UnitValues.ofFloat(0.1F, 4294967296L);

}
