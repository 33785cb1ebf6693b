package unnamed;

/** The default value built by LocalProvider kind 7: a merged-lambda instance of the given id (its body is not in the recovered code). */
public final class DefaultLocalValue {
    public final int id;

    public DefaultLocalValue(int id) {
        this.id = id;
    }
}
