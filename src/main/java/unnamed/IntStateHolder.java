package unnamed;

/** Compose runtime's IntState. */
public interface IntStateHolder {
    int getIntValue();
}
