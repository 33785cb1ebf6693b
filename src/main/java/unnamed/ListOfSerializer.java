package unnamed;

/** ListSerializer under the name ClipHistoryStore gives it. */
public final class ListOfSerializer extends ListSerializer {
    public ListOfSerializer(ValueSerializer element) {
        super(element);
    }
}
