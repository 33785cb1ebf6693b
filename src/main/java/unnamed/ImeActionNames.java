package unnamed;

/** Compose ui's ImeAction.toString, by the action's value (-1 to 7). */
public final class ImeActionNames {
    private static final String[] NAMES = {"Unspecified", "None", "Default", "Go", "Search", "Send", "Previous", "Next", "Done"};

    private ImeActionNames() {
    }

    public static String describe(int action) {
        return action >= -1 && action <= 7 ? NAMES[action + 1] : "Invalid";
    }
}
