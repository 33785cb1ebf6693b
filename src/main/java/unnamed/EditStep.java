package unnamed;

/** Compose's EditCommand. */
public interface EditStep {
}
