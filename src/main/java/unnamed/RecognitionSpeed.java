package unnamed;

/** The OCR model speed (labels in ValueConverter variant 17). */
public enum RecognitionSpeed {
    Fast, Accurate
}
