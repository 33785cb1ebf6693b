package unnamed;

/** The default values of composition locals, chosen by kind: 11 is LocalIndication's DefaultDebugIndication. */
public final class DefaultValueFactory implements NoArgFunction {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 11 ? IndicationSpec.DEFAULT : null;
    }
}
