package unnamed;

/** androidx.collection's ObjectList as a pausable composition records instances (type only). */
public final class OperationLog {
}
