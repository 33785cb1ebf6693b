package unnamed;

/** MainActivity's companion object. */
public final class MainActivityCompanion {
}
