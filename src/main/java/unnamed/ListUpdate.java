package unnamed;

/** A change to the clipboard history: the list of ClipItems in, the new list out. */
public interface ListUpdate extends UnaryFunction {
}
