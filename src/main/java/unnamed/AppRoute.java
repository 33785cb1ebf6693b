package unnamed;

/** A navigation destination of the main screen, by its route string. */
public abstract class AppRoute {
    public final String route;

    protected AppRoute(String route) {
        this.route = route;
    }
}
