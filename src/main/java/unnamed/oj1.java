package unnamed;

/** kotlin's Ref.ObjectRef, the result holder of Flow.first (a field type of its continuation). */
public final class oj1 {}
