package unnamed;

/** The annotation types of Compose ui-text's savers, in their order. */
public enum AnnotationKind {
    Paragraph, Span, VerbatimTts, Url, Link, Clickable, String
}
