package unnamed;

/** Compose's BaselineShift, boxed (cast only). */
public final class BaselineShiftData {
}
