package unnamed;

import com.google.mlkit.vision.text.TextRecognizer;

import java.util.HashMap;
import java.util.Map;

/** The cached ML Kit text recognizers, as CytaNorApp.onTrimMemory clears them. */
public final class RecognizerPool {
    public boolean active;
    public final Map<Object, TextRecognizer> recognizers = new HashMap<>();
}
