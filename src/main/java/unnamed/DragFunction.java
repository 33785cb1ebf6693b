/*
 * Implements two one-argument callbacks on a PagerScrollState, chosen by kind. Kind 0 takes a
 * Float scroll delta and rounds it to whole units, carrying the fractional rest in state.i. It
 * clamps the target to the range in state.h and state.g, then either shifts the current measure
 * result in place or adjusts the page offset and calls k() on the Remeasurement; it returns the
 * delta it consumed. Any other kind passes state.e to a NestedPrefetchScope inside a snapshot
 * switch and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class DragFunction implements CompiledFunction1 {
    public final int kind;
    public final PagerScrollState state;

    public DragFunction(PagerScrollState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object i(Object obj) {
        Number delta;
        float amount;

        PagerMeasureResult item = null;
        CompiledFunction1 readObserver;
        long position;
        SnapshotRef previousSnapshot;
        Unit unit = Unit.INSTANCE;
        PagerScrollState state = this.state;
        switch (this.kind) {
            case 0: {
                Float boxed = (Float) obj;
                delta = boxed;
                amount = boxed;
                position = ComposeStatics.l(state);
                // Adding the previous remainder keeps sub-unit deltas from being lost: a remainder
                // of 0.3 plus a delta of 0.4 gives 0.7, which rounds to 1 and leaves -0.3.
                float accumulated = state.i + amount;
                long wholeDelta = MathKt.roundToLong(accumulated);
                state.i = accumulated - ((float) wholeDelta);
                // Deltas under 0.0001 in magnitude are returned unchanged without moving anything,
                // though the remainder has already been updated.
                if (!(Math.abs(amount) < 0.0001f)) {
                    long pos = position + wholeDelta;
                    // Example: position 90, wholeDelta 20 and range 0..100 give distance 100, so
                    // rounded is 10.
                    long distance = RangesKt.coerceIn(pos, state.h, state.g);
                    // True when coerceIn changed the target, which switches the return value below to
                    // the consumed distance.
                    boolean clamped = pos != distance;

                    long rounded = distance - position;
                    state.j = (float) rounded;

                    // Direction flags change only when movement happened, so a zero move keeps the
                    // last direction.
                    if (Math.abs(rounded) != 0) {
                        state.F.setValue(state.j > 0.0f);
                        state.G.setValue(state.j < 0.0f);
                    }

                    // When f yields a shifted result, that result is applied through state.h
                    // instead of taking the page-offset fallback.
                    PagerMeasureResult old = ((PagerMeasureResult) state.p.getValue()).f(-(int) rounded);

                    if (old != null) {
                        PagerMeasureResult previous = state.b;
                        // A result held in state.b must shift as well; if it cannot, item stays
                        // null and the fallback branch runs.
                        if (previous != null) {
                            PagerMeasureResult shifted = previous.f(-(int) rounded);
                            if (shifted != null) {
                                state.b = shifted;
                                item = old;
                            }
                        } else {
                            item = old;
                        }
                    }

                    if (item != null) {
                        state.h(item, state.a, true);
                        state.B.setValue(unit);
                    } else {
                        PagerScrollPosition delegate = state.d;
                        PagerScrollState pagerState = (PagerScrollState) delegate.e;
                        MutableFloatBox floatState = (MutableFloatBox) delegate.g;
                        // The distance becomes a page fraction by dividing by p(), guarded against
                        // zero; 50 with p() of 200 adds 0.25.
                        float pageDelta = pagerState.p() != 0 ? (float) ((int) rounded) / pagerState.p() : 0.0f;
                        floatState.h(floatState.g() + pageDelta);
                        // k() is called only when state.x currently holds a Remeasurement.
                        Remeasurement currentValue = (Remeasurement) state.x.getValue();
                        if (currentValue != null) {
                            currentValue.k();
                        }
                    }

                    // When the position was clamped, report the distance actually consumed
                    amount = (clamped ? Long.valueOf(rounded) : delta).floatValue();
                }
                return Float.valueOf(amount);
            }
            default: {
                NestedPrefetchScope publisher = (NestedPrefetchScope) obj;

                // The current snapshot's read observer is saved so that t can restore it along
                // with the previous snapshot.
                SnapshotRef snapshot = Snapshots.g();
                if (snapshot != null) {
                    readObserver = snapshot.e();
                } else {
                    readObserver = null;
                }
                previousSnapshot = Snapshots.q(snapshot);
                try {
                    publisher.a(state.e);
                } finally {
                    // Runs in finally so the snapshot is restored even when publisher.a throws.
                    Snapshots.t(snapshot, previousSnapshot, readObserver);
                }
                return unit;
            }
        }
    }
}
