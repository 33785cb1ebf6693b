/*
 * Message class with a string field text_, which starts empty, and a bit field. Class
 * initialization registers it with zbuf through zbD together with its default instance, and zbb
 * maps a method number to a result.
 */
package unnamed;


public final class TextRecognitionMessage extends zbuf implements zbvn {
    private static final TextRecognitionMessage DEFAULT_INSTANCE = new TextRecognitionMessage();
    private int bitField0;
    private String text_ = "";

    static {
        zbuf.zbD(TextRecognitionMessage.class, DEFAULT_INSTANCE);
    }

    // Message dispatch: initialization flag, message info, new instance, builder and default instance
    @Override
    public final Object zbb(int method, Object arg0, Object arg1) {
        // Method 1 gives byte 1, 3 gives zbA's result for the default instance, 4 gives a new
        // message, 5 gives a MessageBuilder, and 6 gives the shared default instance. Method 2 and
        // every other number give null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new TextRecognitionMessage();
            }
            Object[] objects = {"", ""};
            return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
