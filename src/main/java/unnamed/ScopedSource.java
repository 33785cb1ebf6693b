package unnamed;

public interface ScopedSource extends ResourceSource {
    Scope getScope();
}
