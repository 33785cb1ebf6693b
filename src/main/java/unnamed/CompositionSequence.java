package unnamed;

/** androidx.collection's IntList of the operations a pausable composition applied. */
public final class CompositionSequence {
    public final int[] operations;

    public CompositionSequence(int[] operations) {
        this.operations = operations;
    }
}
