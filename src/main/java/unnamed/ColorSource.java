package unnamed;

/** Material3's ColorSchemeKeyTokens under another name (the one constant used). */
public enum ColorSource {
    primary
}
