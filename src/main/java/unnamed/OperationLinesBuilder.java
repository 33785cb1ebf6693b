/*
 * Renders the owner's recorded operation codes as lines of decimal text, one line per code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The operationsSequence of PausableCompositionException: one line per recorded operation. */
public final class OperationLinesBuilder implements Iterable<String> {
    public final PausableCompositionException owner;

    public OperationLinesBuilder(PausableCompositionException owner, Object completion) {
        this.owner = owner;
    }

    @Override
    public Iterator<String> iterator() {
        // A fresh list is built on each call, so every iteration sees the operations as they are
        // at that moment; for example, codes 3 and 12 give the lines "3" and "12".
        List<String> lines = new ArrayList<>();
        for (int operation : owner.sequence.operations) {
            lines.add(Integer.toString(operation));
        }
        return lines.iterator();
    }
}
