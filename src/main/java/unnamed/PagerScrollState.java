package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

/** Compose foundation's PagerState as its scroll and prefetch callbacks use it. */
public abstract class PagerScrollState {
    /** Scroll delta not yet applied (the part lost to rounding). */
    public float i;
    /** The last scroll delta applied. */
    public float j;
    /** Bounds of the absolute scroll offset: g the minimum, h the maximum. */
    public long g;
    public long h;
    public final MutableState<Boolean> F = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> G = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    /** The placement-scope invalidator: set to Unit to invalidate. */
    public final MutableState<Object> B = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
    /** The last measure result (PagerMeasureResult). */
    public final MutableState<Object> p;
    /** The remeasurement (Remeasurement), once attached. */
    public final MutableState<Object> x = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The approach measure result, if any. */
    public PagerMeasureResult b;
    public boolean a;
    /** The scroll position. */
    public final PagerScrollPosition d;
    /** The first visible page. */
    public int e;

    protected PagerScrollState(PagerMeasureResult measureResult, PagerScrollPosition position) {
        this.p = SnapshotStateKt.mutableStateOf(measureResult, SnapshotStateKt.structuralEqualityPolicy());
        this.d = position;
    }

    /** The page size with spacing. */
    public abstract int p();

    /** Applies a measure result (looking ahead, visible items unchanged). */
    public abstract void h(PagerMeasureResult result, boolean isLookingAhead, boolean visibleItemsStayedTheSame);

    /** The current absolute scroll offset. */
    public abstract long k();
}
