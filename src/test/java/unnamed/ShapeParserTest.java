/*
 * Tests ShapeParser on rectangle JSON read through Lottie's moshi JsonReader. One case has static
 * and animated properties, and the other has only keys the parser skips.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.PointF;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.RectangleShape;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeParserTest {
    private static RectangleShape parse(String json) throws IOException {
        // Single quotes become double quotes so the JSON can be written inline without escaping.
        JsonReader reader = JsonReader.of(new Buffer().writeUtf8(json.replace('\'', '"')));
        reader.beginObject();
        // The object is opened here, so parse starts reading with the reader already inside it.
        return ShapeParser.parse(reader, new LottieComposition());
    }

    private static <T> T first(AnimatableValue<T, ?> value) {
        // Returns the start value of the property's first keyframe.
        return value.getKeyframes().get(0).startValue;
    }

    @Test
    public void parsesRectangle() throws IOException {
        // Position [1,2,0] keeps only its first two numbers. Size is animated and yields its first
        // keyframe's [3,4].
        RectangleShape rect = parse("{'nm':'R','p':{'a':0,'k':[1,2,0]},"
                + "'s':{'a':1,'k':[{'t':0,'s':[3,4]},{'t':9,'s':[0,0]}]},'r':{'a':0,'k':5},'hd':true}");
        assertEquals("R", rect.getName());
        assertEquals(new PointF(1, 2), first(rect.getPosition()));
        assertEquals(new PointF(3, 4), first(rect.getSize()));
        assertEquals(5, first(rect.getCornerRadius()), 0);
        assertTrue(rect.isHidden());
    }

    @Test
    public void skipsUnknownKeys() throws IOException {
        // "ty" and "x" are skipped, and with no "p" key the position stays null.
        RectangleShape rect = parse("{'ty':'rc','x':{'k':[1]},'nm':'R'}");
        assertEquals("R", rect.getName());
        assertNull(rect.getPosition());
    }
}
