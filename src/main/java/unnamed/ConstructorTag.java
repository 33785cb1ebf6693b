package unnamed;

/** kotlin's DefaultConstructorMarker. */
public final class ConstructorTag {
}
