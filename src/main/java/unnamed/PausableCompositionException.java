/*
 * Exception for a failure while applying pausable composition. It carries two operation logs, the
 * sequence and an operation limit. getMessage drains the OperationLinesBuilder generator, keeps
 * the last ten lines and joins them under a header. It then strips a margin from the result: each
 * line loses its leading whitespace up to and including a leading '|', and a blank first or last
 * line is dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class PausableCompositionException extends Exception {
    public final OperationLog leftOperations;
    public final OperationLog rightOperations;
    public final CompositionSequence sequence;
    public final int maxOperations;

    public PausableCompositionException(OperationLog leftOperations, OperationLog rightOperations, CompositionSequence sequence,
            int maxOperations, Exception cause) {
        super(cause);
        this.leftOperations = leftOperations;
        this.rightOperations = rightOperations;
        this.sequence = sequence;
        this.maxOperations = maxOperations;
    }

    // Lists the last ten recorded operations and strips the "|" margin from each line.
    @Override
    public final String getMessage() {
        StringBuilder sb = new StringBuilder("\n            |Exception while applying pausable composition. Last 10 operations:\n            |");
        // The generator is drained eagerly; an empty one gives the empty list, and a single item
        // gives a one-element list.
        GeneratorIterator operations = LazyIterators.buildIterator(new OperationLinesBuilder(this, null));
        List allOperations;
        if (!operations.hasNext()) {
            allOperations = EmptyItemList.INSTANCE;
        } else {
            Object first = operations.next();
            if (!operations.hasNext()) {
                allOperations = StdSupport.listOfSingle(first);
            } else {
                ArrayList collected = new ArrayList<>();
                collected.add(first);
                while (operations.hasNext()) {
                    collected.add(operations.next());
                }
                allOperations = collected;
            }
        }
        int size = allOperations.size();
        List lastOperations;
        // Ten or fewer lines are copied whole. With 25 lines, indices 15 to 24 are kept, read by
        // index for RandomAccess lists and otherwise through a list iterator starting at 15.
        if (10 >= size) {
            lastOperations = CollectionOps.toList(allOperations);
        } else {
            ArrayList tail = new ArrayList<>(10);
            if (allOperations instanceof RandomAccess) {
                for (int i = size - 10; i < size; i++) {
                    tail.add(allOperations.get(i));
                }
            } else {
                Iterator iterator = allOperations.listIterator(size - 10);
                while (iterator.hasNext()) {
                    tail.add(iterator.next());
                }
            }
            lastOperations = tail;
        }
        // The header starts with a newline and the text ends with a newline plus spaces, so the
        // first line is empty and the last is blank, and the pass below drops both.
        String text = TextConcat.concat(sb, CollectionOps.joinToString(lastOperations, "\n", null, null, null, 62),
                "\n            ");
        if (!StringOps.isBlank("|")) {
            List lines = StringOps.lines(text);
            int length = text.length();
            lines.size();
            // Only the first and last lines are dropped when blank; blank lines in between
            // survive.
            int lastIndex = lines.size() - 1;
            ArrayList kept = new ArrayList<>();
            Iterator iterator = lines.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object o = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    StdSupport.throwIndexOverflow();
                    throw null;
                }
                String line = (String) o;
                if (index != 0 && index != lastIndex || !StringOps.isBlank(line)) {
                    int lineLength = line.length();
                    int firstNonWhitespace = 0;
                    while (true) {
                        if (firstNonWhitespace >= lineLength) {
                            firstNonWhitespace = -1;
                            break;
                        }
                        if (!StdSupport.isWhitespace(line.charAt(firstNonWhitespace))) {
                            break;
                        }
                        firstNonWhitespace++;
                    }
                    String stripped;
                    // A line with no '|' after its leading whitespace is kept unchanged,
                    // indentation included; "    |Exception" becomes "Exception".
                    if (firstNonWhitespace == -1 || !line.startsWith("|", firstNonWhitespace)) {
                        stripped = null;
                    } else {
                        stripped = line.substring(firstNonWhitespace + 1);
                    }
                    if (stripped != null) {
                        line = stripped;
                    }
                } else {
                    line = null;
                }
                if (line != null) {
                    kept.add(line);
                }
                index = nextIndex;
            }
            // Presized to the length of the unstripped text.
            StringBuilder result = new StringBuilder(length);
            CollectionOps.joinTo(kept, result, null, 124);
            return result.toString();
        }
        RuntimeSupport.throwIllegalArgument("marginPrefix must be non-blank string.");
        return null;
    }
}
