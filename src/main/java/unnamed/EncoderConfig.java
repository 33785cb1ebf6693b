package unnamed;

/** The value whose read starts JsonDataEncoderBuilder's class init in ValueEncoder. */
public final class EncoderConfig {
}
