/*
 * Tests TextUtils2's forward and backward whitespace skipping over a byte range.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextUtils2Test {
    @Test
    public void skipsLeadingAndTrailingWhitespace() {
        byte[] bytes = " \t\r\nab c \n\t".getBytes();
        // Skipping forward stops at 'a', index 4. Skipping backward returns 8, one past 'c', which
        // is an exclusive end.
        assertEquals(4, TextUtils2.skipWhitespace(bytes, 0, bytes.length));
        assertEquals(8, TextUtils2.skipWhitespaceBackward(bytes, 0, bytes.length));
    }

    @Test
    public void allWhitespace() {
        byte[] bytes = "x \t\r\n".getBytes();
        // When the range is all whitespace, forward returns the end (5) and backward returns the
        // start (1), so the trimmed range is empty.
        assertEquals(5, TextUtils2.skipWhitespace(bytes, 1, 5));
        assertEquals(1, TextUtils2.skipWhitespaceBackward(bytes, 1, 5));
    }
}
