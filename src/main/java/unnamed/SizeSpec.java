package unnamed;

/** A parameter type of the composable ContentLayoutKt.drawContent (type only here). */
public final class SizeSpec {
}
