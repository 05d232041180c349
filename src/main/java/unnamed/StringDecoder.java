/*
 * Holds one stateless static method whose result is always its argument, null included.
 */
package unnamed;

/**
 * 字符串解码
 */
public class StringDecoder {

    /**
     * 返回原字符串（隐藏文本保持隐藏）
     */
    public static String decode(String text) {
        return text;
    }
}
