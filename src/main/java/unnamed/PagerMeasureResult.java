package unnamed;

/** Compose foundation's PagerMeasureResult: f is copyWithScrollDeltaWithoutRemeasure, null when the delta needs a remeasure. */
public interface PagerMeasureResult {
    PagerMeasureResult f(int delta);
}
