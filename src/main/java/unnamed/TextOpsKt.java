package unnamed;

import java.util.Objects;

/** AnnotatedString equality as the key branch compares texts (library copy). */
public final class TextOpsKt {
    public static boolean sameText(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
