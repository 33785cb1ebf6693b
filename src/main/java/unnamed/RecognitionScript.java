package unnamed;

/** The OCR script (labels in ValueConverter variant 18). */
public enum RecognitionScript {
    Latin, Devanagari
}
