package unnamed;

/** The parameter type of a no-op lambda (cast only; what it is is not in the recovered code). */
public final class ActionInfo {
}
