package unnamed;

/** kotlin's Random.Default companion (type only). */
public final class RandomCompanion {
}
