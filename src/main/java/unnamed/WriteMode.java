package unnamed;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntriesKt;

/** kotlinx-serialization-json's WriteMode: an object or a list, with its brackets and the lexer's token for its end. */
public enum WriteMode {
    OBJ('{', '}', 7),
    LIST('[', ']', 9);

    public static final AbstractList entries = (AbstractList) EnumEntriesKt.enumEntries(values());
    public final char begin;
    public final char end;
    public final int endToken;

    WriteMode(char begin, char end, int endToken) {
        this.begin = begin;
        this.end = end;
        this.endToken = endToken;
    }
}
