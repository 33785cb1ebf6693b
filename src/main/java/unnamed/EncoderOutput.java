package unnamed;

import com.google.firebase.encoders.ValueEncoderContext;

/** firebase-encoders' ValueEncoderContext. */
public interface EncoderOutput extends ValueEncoderContext {
}
