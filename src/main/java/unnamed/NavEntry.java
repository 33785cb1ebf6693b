package unnamed;

/** androidx.navigation's NavBackStackEntry, as the transitions read it: its id. */
public final class NavEntry {
    public final String id;

    public NavEntry(String id) {
        this.id = id;
    }
}
