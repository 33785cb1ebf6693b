package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Library copy: ML Kit's shaded protobuf-lite GeneratedMessageLite (zbD registers the default instance,
 * zbA makes the message info, zbb dispatches). The served class can't be extended by javac: R8 left its
 * zbJ/zbK synthetic. Method ids as zbb reads them: 1 initialization flag, 3 message info, 4 new instance,
 * 5 builder, 6 default instance.
 */
public abstract class zbuf implements zbvn {
    private static final ConcurrentHashMap<Class<?>, zbuf> defaults = new ConcurrentHashMap<>();

    protected static void zbD(Class<?> type, zbuf defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    protected static Object zbA(Object defaultInstance, String info, Object[] objects) {
        return new Object[] {defaultInstance, info, objects};
    }

    protected abstract Object zbb(int method, Object arg0, Object arg1);

    @Override
    public final zbvn zbm() {
        return (zbvn) zbb(6, null, null);
    }

    @Override
    public final boolean zbp() {
        return ((Byte) zbb(1, null, null)) == 1;
    }
}
