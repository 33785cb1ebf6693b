package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** DataStore's PreferenceDataStoreSingletonDelegate: the store's name, migrations and scope, and the store once built. */
public final class LazyStoreDelegate {
    public final String name;
    public final UnaryCallback migrationsFactory;
    public final CoroutineScope scope;
    public final Object lock = new Object();
    public volatile StoreWrapper instance;

    public LazyStoreDelegate(String name, UnaryCallback migrationsFactory, CoroutineScope scope) {
        this.name = name;
        this.migrationsFactory = migrationsFactory;
        this.scope = scope;
    }
}
