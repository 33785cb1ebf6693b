package unnamed;

import android.view.textclassifier.TextClassification;

/** A classified text range: the text, the packed range and its classification. */
public final class ClassifiedRange {
    public final CharSequence a;
    public final long b;
    public final TextClassification c;

    public ClassifiedRange(CharSequence a, long b, TextClassification c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
