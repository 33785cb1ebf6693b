package unnamed;

/** Compose's Stroke draw style as Stroke$default builds it: the width and path effect given, the rest default when its mask bit is set. */
public final class StrokeSpec {
    public final float width;
    public final DashEffectHolder pathEffect;

    public StrokeSpec(float width, float miter, int cap, int join, DashEffectHolder pathEffect, int defaults) {
        this.width = width;
        this.pathEffect = (defaults & 16) != 0 ? null : pathEffect;
    }
}
