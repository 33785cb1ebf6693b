package unnamed;

/** Play services' DynamiteModule.VersionPolicy.SelectionResult: -1 selects local, 1 remote. */
public final class VersionSelection {
    public int localVersion;
    public int remoteVersion;
    public int selected;
}
