package unnamed;

/** The per-format cache slot that kotlinx's Json keeps (its schema cache); nothing reads it here. */
public final class CharArrayPoolHolder {
    public final int variant;

    public CharArrayPoolHolder(int variant) {
        this.variant = variant;
    }
}
