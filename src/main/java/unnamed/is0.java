package unnamed;

/** Compose foundation's NestedPrefetchScope: a is schedulePrecomposition(index). */
public interface is0 {
    void a(int index);
}
