package unnamed;

import java.util.Collections;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The settings file's {@code val Context.dataStore by preferencesDataStore("settings")}: the delegate with no
 * migrations and the IO scope that preferencesDataStore gives by default, and the property it is read as.
 */
public final class ConfigStoreHolder {
    public static final LazyStoreDelegate delegate = new LazyStoreDelegate("settings", context -> Collections.emptyList(),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    public static final KProperty[] properties = {new StoreProperty()};

    private ConfigStoreHolder() {
    }

    private static final class StoreProperty extends PropertyReference1Impl {
        StoreProperty() {
            super(ConfigStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        }
    }
}
