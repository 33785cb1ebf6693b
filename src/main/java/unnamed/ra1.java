package unnamed;

/** Compose foundation's PagerMeasureResult: f is copyWithScrollDeltaWithoutRemeasure, null when the delta needs a remeasure. */
public interface ra1 {
    ra1 f(int delta);
}
