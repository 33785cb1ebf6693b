package unnamed;

/** kotlin's Ref.BooleanRef (library copy). */
public final class MutableFlag {
    public boolean value;
}
