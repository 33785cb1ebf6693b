package unnamed;

import kotlinx.coroutines.JobSupport;

/**
 * kotlinx's JobSupport, with the state and start members its copy calls by other names (a wrapper: the
 * copy's own awaitInternal would clash with JobSupport's final one).
 */
public class AbstractDeferred {
    public final JobSupport job;

    public AbstractDeferred(boolean active) {
        this.job = new JobSupport(active);
    }

    public final Object getState() {
        return job.getState$kotlinx_coroutines_core();
    }

    /** Starts a new job (startInternal): 1 when this call started it, 0 when it had started before. */
    public final int registerWaiter(Object state) {
        return job.start() ? 1 : 0;
    }
}
