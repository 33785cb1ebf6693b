package unnamed;

/** firebase-encoders-json's JsonDataEncoderBuilder statics, as far as ValueEncoder reads them. */
public final class EncoderRegistry {
    public static final EncoderConfig defaultConfig = new EncoderConfig();

    private EncoderRegistry() {
    }
}
