/*
 * Supplies one shared instance whose getRandom returns the calling thread's ThreadLocalRandom, so
 * each thread gets its own generator and none is shared between threads.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** kotlin's Random.Default: the platform's thread-local random. */
public final class RandomSource {
    public static final RandomCompanion COMPANION = new RandomCompanion();
    public static final RandomSource DEFAULT = new RandomSource();

    private RandomSource() {
    }

    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
