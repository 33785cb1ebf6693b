package unnamed;

/** Compose foundation's IndicationNodeFactory, an Indication. */
public interface IndicationFactory extends IndicationSpec {
}
