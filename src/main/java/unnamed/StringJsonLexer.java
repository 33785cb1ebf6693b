/*
 * Tokenizes JSON text held in one string by moving a single public cursor forward. peekNextToken
 * skips whitespace and classifies the next character without consuming it. consume, readString and
 * readLiteral move past what they read. skipElement combines them to step over a whole value.
 * Every error throws through fail, so no method returns on bad input.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * kotlinx-serialization-json's StringJsonLexer: reads JSON tokens from a string. Token codes as the library's:
 * 0 other (a literal), 1 string, 4 comma, 5 colon, 6 and 7 an object's braces, 8 and 9 a list's brackets, 10 the end.
 */
public final class StringJsonLexer {
    private final String source;
    /**
     * Each method starts reading here and leaves the cursor just past what it read; callers share
     * it, so reads must follow the text's order.
     */
    public int currentPosition;

    public StringJsonLexer(String source) {
        this.source = source;
    }

    /**
     * Throws rather than returning; position, hint and the mask are ignored.
     */
    public static Object fail$default(StringJsonLexer lexer, String message, int position, String hint, int defaults) {
        throw lexer.fail(message);
    }

    public SerializationException fail(String message) {
        // fail throws itself, so the throw in front of each call site is never reached; the return
        // type only lets callers write throw fail(...).
        throw new SerializationException(message + " at path offset " + currentPosition + " in JSON input: " + source);
    }

    public int peekNextToken() {
        while (currentPosition < source.length() && Character.isWhitespace(source.charAt(currentPosition))) {
            currentPosition++;
        }
        // Input that is empty or only whitespace gives 10; for "  " the cursor stops at 2.
        if (currentPosition == source.length()) {
            return 10;
        }
        switch (source.charAt(currentPosition)) {
            case '"': return 1;
            case ',': return 4;
            case ':': return 5;
            case '{': return 6;
            case '}': return 7;
            case '[': return 8;
            case ']': return 9;
            // Digits, letters, minus and any stray character all give 0, so "@" is treated as a
            // literal's start.
            default: return 0;
        }
    }

    public void consume(char expected) {
        peekNextToken();
        // The peek skips whitespace first, so consume(':') on "  :" succeeds and leaves the cursor
        // at 3.
        if (currentPosition == source.length() || source.charAt(currentPosition) != expected) {
            throw fail("Expected '" + expected + "'");
        }
        currentPosition++;
    }

    public String readString() {
        consume('"');
        StringBuilder text = new StringBuilder();
        while (true) {
            if (currentPosition >= source.length()) {
                throw fail("Unexpected end of string");
            }
            // Post-increment: the cursor is already past this character, and past the closing
            // quote when it returns.
            char c = source.charAt(currentPosition++);
            if (c == '"') {
                return text.toString();
            }
            if (c != '\\') {
                text.append(c);
                continue;
            }
            if (currentPosition >= source.length()) {
                throw fail("Unexpected end of string");
            }
            char escaped = source.charAt(currentPosition++);
            switch (escaped) {
                case 'b': text.append('\b'); break;
                case 'f': text.append('\f'); break;
                case 'n': text.append('\n'); break;
                case 'r': text.append('\r'); break;
                case 't': text.append('\t'); break;
                case 'u':
                    if (currentPosition + 4 > source.length()) {
                        throw fail("Unexpected end of unicode escape");
                    }
                    try {
                        text.append((char) Integer.parseInt(source.substring(currentPosition, currentPosition + 4), 16));
                    } catch (NumberFormatException e) {
                        throw fail("Invalid unicode escape");
                    }
                    currentPosition += 4;
                    break;
                // Quote, backslash, slash and any unknown escape append the escaped character
                // itself, so "\q" yields q.
                default: text.append(escaped);
            }
        }
    }

    /** A number, true, false or null, up to the next delimiter. */
    public String readLiteral() {
        if (peekNextToken() != 0) {
            throw fail("Expected a literal");
        }
        int start = currentPosition;
        // Stops at a delimiter, quote or space, tab, CR or LF; on "12,3" it returns "12" with the
        // cursor on the comma.
        while (currentPosition < source.length() && ",:{}[]\" \t\r\n".indexOf(source.charAt(currentPosition)) < 0) {
            currentPosition++;
        }
        return source.substring(start, currentPosition);
    }

    /** Skips one value: a string, a literal, or an object or list with all it holds. */
    public void skipElement() {
        int token = peekNextToken();
        if (token == 1) {
            readString();
        } else if (token == 6 || token == 8) {
            // Depth rises on each opening brace or bracket and falls on each closing one; for
            // "[1,{}]" it goes 1, 2, 1, 0 and stops after "]". Strings are read whole, so brackets
            // inside them never count.
            int depth = 0;
            do {
                token = peekNextToken();
                if (token == 1) {
                    readString();
                    continue;
                }
                if (token == 10) {
                    throw fail("Unexpected end of input");
                }
                if (token == 6 || token == 8) {
                    depth++;
                } else if (token == 7 || token == 9) {
                    depth--;
                }
                // Literals, commas and colons are stepped one character per pass.
                currentPosition++;
            } while (depth > 0);
        } else {
            // A comma, colon or closing bracket where a value should be makes readLiteral fail.
            readLiteral();
        }
    }
}
