package unnamed;

import static org.junit.Assert.*;

import android.graphics.PointF;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeParserTest {
    private static ShapeContent parse(String json) throws IOException {
        JsonReader reader = JsonReader.of(new Buffer().writeUtf8(json.replace('\'', '"')));
        reader.beginObject();
        return ShapeParser.parse(reader, new ParseContext());
    }

    @Test
    public void parsesRectangle() throws IOException {
        ShapeContent rect = parse("{'nm':'R','p':{'a':0,'k':[1,2,0]},"
                + "'s':{'a':1,'k':[{'t':0,'s':[3,4]},{'t':9,'s':[0,0]}]},'r':{'a':0,'k':5},'hd':true}");
        assertEquals("R", rect.name);
        assertEquals(new PointF(1, 2), rect.position.value);
        assertEquals(new PointF(3, 4), rect.size.value);
        assertEquals(5, rect.roundness.value, 0);
        assertTrue(rect.hidden);
    }

    @Test
    public void skipsUnknownKeys() throws IOException {
        ShapeContent rect = parse("{'ty':'rc','x':{'k':[1]},'nm':'R'}");
        assertEquals("R", rect.name);
        assertNull(rect.position);
    }
}
