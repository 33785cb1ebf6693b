package unnamed

import androidx.datastore.core.Storage
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.File
import okio.FileSystem
import okio.Path.Companion.toOkioPath

/** DataStore's storage of the preferences file (OkioStorage with the preferences serializer), by position in StoreCore. */
class CorruptionHandler(produceFile: FileSupplier) : Storage<Preferences> by OkioStorage(
    FileSystem.SYSTEM, PreferencesSerializer, producePath = { (produceFile.invoke() as File).toOkioPath() }
)
