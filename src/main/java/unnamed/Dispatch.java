package unnamed;

/** kotlinx's Dispatchers: the background (Default) dispatcher. */
public final class Dispatch {
    public static final BackgroundDispatcher BACKGROUND = new BackgroundDispatcher();

    private Dispatch() {
    }
}
