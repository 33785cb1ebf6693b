package unnamed;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * DataStore's produceFile lambdas: the store's file under files/datastore, and (variant 0xd) the check
 * that PreferenceDataStoreFactory makes on it.
 */
public final class FileSupplier implements NoArgFunction {
    private final Context context;
    private final LazyStoreDelegate delegate;
    private final FileSupplier inner;
    public final int variant;

    public FileSupplier(Context context, LazyStoreDelegate delegate) {
        this.context = context;
        this.delegate = delegate;
        this.inner = null;
        this.variant = 0;
    }

    public FileSupplier(FileSupplier inner, int variant) {
        this.context = null;
        this.delegate = null;
        this.inner = inner;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        if (variant == 0) {
            return PreferenceDataStoreFile.preferencesDataStoreFile(context, delegate.name);
        }
        File file = (File) inner.invoke();
        if (!FilesKt.getExtension(file).equals("preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        return file.getAbsoluteFile();
    }
}
