package unnamed;

import java.util.Iterator;

/** kotlin's SequenceBuilderIterator: the values a sequence block yields, in order. */
public final class GeneratorIterator implements Iterator<Object> {
    private final Iterator<?> values;

    public GeneratorIterator(Iterator<?> values) {
        this.values = values;
    }

    @Override
    public boolean hasNext() {
        return values.hasNext();
    }

    @Override
    public Object next() {
        return values.next();
    }
}
