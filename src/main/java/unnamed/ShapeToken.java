package unnamed;

/** Material3's ShapeKeyTokens under another name (the one constant used). */
public enum ShapeToken {
    standard
}
