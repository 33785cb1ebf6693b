package unnamed;

/** Compose foundation's Indication; DEFAULT stands for DefaultDebugIndication. */
public interface IndicationSpec {
    IndicationSpec DEFAULT = new IndicationSpec() {
    };
}
