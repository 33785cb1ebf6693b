/*
 * Builds the migration runner once, at construction, and forwards every call to it unchanged.
 */
package unnamed;

import androidx.datastore.core.DataMigrationInitializer;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** DataStore's init task that runs the migrations: DataMigrationInitializer.getInitializer(migrations). */
public final class MigrationsTask implements Function2 {
    private final Function2 initializer;

    /**
     * The continuation and variant are ignored, so only the migration list shapes the initializer.
     */
    public MigrationsTask(List migrations, kotlin.coroutines.Continuation completion, int variant) {
        this.initializer = DataMigrationInitializer.Companion.getInitializer(migrations);
    }

    @Override
    public Object invoke(Object api, Object continuation) {
        // The result may be the coroutine suspension marker, which is passed back as it stands.
        return initializer.invoke(api, continuation);
    }
}
