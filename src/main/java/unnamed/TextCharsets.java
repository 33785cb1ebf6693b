/*
 * Exposes Kotlin's UTF-8 charset as a static Java constant for text encoding and decoding.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** kotlin's Charsets.UTF_8. */
public final class TextCharsets {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private TextCharsets() {
    }
}
