package unnamed;

/** Compose foundation's NestedPrefetchScope: a is schedulePrecomposition(index). */
public interface NestedPrefetchScope {
    void a(int index);
}
