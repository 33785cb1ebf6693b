package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.IOException;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * The activity-result contracts: kind 1 starts an activity for its result, kind 0 requests a
 * permission. The static writeText is kotlin.io's File.writeText.
 */
public final class ResultContract {
    public final ActivityResultContract contract;

    public ResultContract(int kind) {
        this.contract = kind == 1 ? new ActivityResultContracts.StartActivityForResult() : new ActivityResultContracts.RequestPermission();
    }

    /** Writes the text to the file in UTF-8, replacing what it held. */
    public static void writeText(File file, String text) throws IOException {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
