/*
 * Asks a text-selection request to also return a classification of the chosen text. That builder
 * method exists only from API 31.
 */
package unnamed;

import android.view.textclassifier.TextSelection;

/** API 31 calls on TextSelection.Request.Builder. */
public final class TextSelectionApi31 {
    private TextSelectionApi31() {
    }

    public static void t(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
