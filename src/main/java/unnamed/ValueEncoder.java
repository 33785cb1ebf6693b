/*
 * Encoder with two shared instances: kind 0 writes a String value to an EncoderOutput, and any
 * other kind writes a Boolean as a primitive boolean.
 */
package unnamed;

import java.io.IOException;

public final class ValueEncoder implements TypedEncoder {
    public static final ValueEncoder STRING_ENCODER = new ValueEncoder(0);
    public static final ValueEncoder BOOLEAN_ENCODER = new ValueEncoder(1);
    public final int kind;

    public ValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        switch (this.kind) {
            case 0:
                // value must be a String and output an EncoderOutput, or the cast throws
                // ClassCastException.
                String str = (String) value;
                EncoderOutput out = (EncoderOutput) output;
                EncoderConfig config = EncoderRegistry.defaultConfig;
                out.add(str);
                return;
            default:
                Boolean bool = (Boolean) value;
                EncoderOutput out2 = (EncoderOutput) output;
                EncoderConfig config2 = EncoderRegistry.defaultConfig;
                // Unboxing a null Boolean throws NullPointerException.
                out2.add(bool.booleanValue());
                return;
        }
    }
}
