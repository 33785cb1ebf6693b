package unnamed;

/** A parameter type of the composable ContentLayoutKt.drawContent (type only; what it is is not in the recovered code). */
public final class ContentColors {
}
