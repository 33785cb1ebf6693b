package unnamed;

/** The factory of Compose ui's composed modifier: (modifier, composer, changed) to a modifier. */
public interface ComposableTransform extends CompiledFunction3 {
}
