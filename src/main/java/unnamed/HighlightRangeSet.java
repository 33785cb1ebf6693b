package unnamed;

import java.util.ArrayList;

/** The words the scan screen highlights. */
public interface HighlightRangeSet {
    ArrayList ranges();
}
