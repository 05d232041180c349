package unnamed;

/**
文本工具类
 */
public class TextUtils2 {
    private static final boolean[] WHITESPACE = new boolean[256];
    static {
        WHITESPACE[13] = true; // \r
        WHITESPACE[10] = true; // \n
        WHITESPACE[9] = true;  // \t
        WHITESPACE[32] = true; // space
    }

    private TextUtils2() {}

    /** Skips any leading whitespace and returns the resulting position. */
    public static int skipWhitespace(byte[] bytes, int pos, int limit) {
        while (pos < limit && isWhitespace(bytes[pos])) {
            pos++;
        }

        return pos;
    }

    public static boolean isWhitespace(byte b) {
        return WHITESPACE[b & 0xFF];
    }

    /** Skips any trailing whitespace and returns the resulting position. */
    public static int skipWhitespaceBackward(byte[] bytes, int start, int pos) {
        pos--;

        while (start <= pos && isWhitespace(bytes[pos])) {
            pos--;
        }

        pos++;
        return pos;
    }
}
