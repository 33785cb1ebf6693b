package unnamed;

import android.os.LocaleList;
import android.view.textclassifier.TextClassifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose foundation's text-classification holder: its lock, its result state, the locales and the range classifier. */
public abstract class TextClassificationHolder {
    public final MutexBridge e = new MutexBridge();
    public final Cell g = new Cell();
    public TextClassifier f;

    public abstract LocaleList b();

    public abstract Object a(CharSequence text, long range, TextClassifier classifier, Object continuation);

    /** The classification result in a Compose state, declared in Java so Kotlin calls setValue by name. */
    public static final class Cell {
        public final MutableState<Object> state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

        public void setValue(Object value) {
            state.setValue(value);
        }
    }
}
