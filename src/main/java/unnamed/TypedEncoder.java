package unnamed;

/** firebase-encoders' ValueEncoder (encode(value, context)). */
public interface TypedEncoder extends com.google.firebase.encoders.ValueEncoder {
}
