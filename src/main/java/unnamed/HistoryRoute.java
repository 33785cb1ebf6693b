/*
 * Route value for the history screen, with one shared instance, HISTORY, built from its route
 * string.
 */
package unnamed;

public final class HistoryRoute extends AppRoute {
    public static final HistoryRoute HISTORY = new HistoryRoute("history");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryRoute)) {
            return false;
        }
        // Any two HistoryRoute objects compare equal whatever their route string, which matches
        // the constant hash code.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1294185174;
    }

    @Override
    public final String toString() {
        return "History";
    }

    public HistoryRoute(String route) {
        super(route);
    }
}
