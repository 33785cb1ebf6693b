package unnamed;

import kotlinx.coroutines.Job;

/** kotlinx's Job under another name. */
public interface CollectorJob extends Job {}
