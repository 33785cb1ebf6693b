/*
 * Keeps clipboard history as a JSON list of `ClipItem` in `clipboard_history.json` under the app's
 * files directory. `load` reads the whole file, and `writeHistory` writes a temporary file and
 * renames it over the target. `persist` runs a list update in a coroutine on the IO dispatcher.
 * The store also holds a suspending lock and a state holder that starts as an empty list, with a
 * read-only view over that holder.
 */
package com.cytanor.app.clipboard;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.BackgroundDispatcher;
import unnamed.Callback;
import unnamed.ClipFormatter;
import unnamed.ClipHistoryStoreCompanion;
import unnamed.CloseUtils;
import unnamed.ConfiguredJson;
import unnamed.CoroutineState;
import unnamed.Dispatch;
import unnamed.Empties;
import unnamed.MultiStateCoroutine;
import unnamed.IoDispatcher;
import unnamed.JsonFormat;
import unnamed.JsonOptions;
import unnamed.JsonSettings;
import unnamed.ListOfSerializer;
import unnamed.ListUpdate;
import unnamed.ReadOnlyHolder;
import unnamed.ReaderUtils;
import unnamed.ResultContract;
import kotlinx.serialization.modules.SerializersModule;
import unnamed.SuspendLock;
import unnamed.Support;
import unnamed.TextCharsets;

public final class ClipHistoryStore {
    public static final ClipHistoryStoreCompanion Companion = new ClipHistoryStoreCompanion();
    public final File historyFile;
    public final ConfiguredJson json;
    public final SuspendLock historyLock;
    public final MutableStateFlow scope;
    public final Callback formatter;
    public final ReadOnlyHolder saveQueue;

    public ClipHistoryStore(Context app) {
        ClipFormatter formatter = ClipFormatter.INSTANCE;
        this.formatter = formatter;
        this.historyFile = new File(app.getApplicationContext().getFilesDir(), "clipboard_history.json");
        JsonFormat defaults = JsonFormat.DEFAULT;
        defaults.getClass();
        JsonSettings settings = new JsonSettings(true, (JsonOptions) defaults.configuration.options);
        SerializersModule modulesBuilder = defaults.serializersModule;
        this.json = new ConfiguredJson(settings, Objects.requireNonNull(modulesBuilder));
        this.historyLock = new SuspendLock();
        this.scope = Support.mutableHolderOf(Empties.EMPTY);
        // A read-only view over the same holder as `scope`, so readers see its updates but cannot
        // set it.
        this.saveQueue = new ReadOnlyHolder(this.scope);
    }

    public final Object persist(ListUpdate update, Continuation continuation) {
        BackgroundDispatcher dispatcher = Dispatch.BACKGROUND;
        Object result = Support.withContext(
                IoDispatcher.INSTANCE,
                new MultiStateCoroutine(this, update, null, 2),
                continuation
        );
        // In continuation-passing style, the suspended marker is returned while the work is
        // pending, and `Unit` is returned once it has finished.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final List load() {
        File file = this.historyFile;
        try {
            // A missing file gives an empty history without opening anything.
            if (!file.exists()) {
                return Empties.EMPTY;
            }
            JsonFormat json = this.json;
            Charset charset = TextCharsets.DEFAULT;
            charset.getClass();
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);

            String text;
            try {
                text = ReaderUtils.readAll(inputStreamReader);
            } catch (Throwable th) {
                // Closes the reader, attaching any close failure to the original error, then
                // rethrows. The outer catch turns that into an empty history.
                CloseUtils.closeAfterError(inputStreamReader, th);
                throw th;
            }
            inputStreamReader.close();
            ListOfSerializer serializer = new ListOfSerializer(ClipItem.Companion.serializer());
            // A decode failure, such as malformed JSON or a missing required field, is also caught
            // below and gives an empty list.
            return (List) json.decode(serializer, text);
        } catch (Exception e) {
            // Missing or unreadable history starts out empty.
            return Empties.EMPTY;
        }
    }

    public final void writeHistory(List list) {
        JsonFormat json = this.json;
        File file = this.historyFile;
        try {
            // The temporary file sits in the same directory as the target, so the rename stays
            // within one directory.
            File tempFile = new File(file.getParentFile(), "clipboard_history.json.tmp");
            ClipItem.Companion companion = ClipItem.Companion;
            ResultContract.writeText(tempFile, json.encode(new ListOfSerializer(companion.serializer()), list));
            // Fall back to writing in place when the rename fails.
            if (!tempFile.renameTo(file)) {
                // If the rename fails, the history is encoded again and written directly to the
                // target, and the leftover temporary file is deleted.
                ResultContract.writeText(file, json.encode(new ListOfSerializer(companion.serializer()), list));
                tempFile.delete();
            }
        } catch (IOException e) {
            // Write failures are ignored.
        }
    }
}
