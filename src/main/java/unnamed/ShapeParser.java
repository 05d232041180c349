package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeParser {
    private ShapeParser() {
    }

    private static JsonReader.Options OPTIONS = JsonReader.Options.of("nm", "p", "s", "r", "hd");

    public static ShapeContent parse(JsonReader reader, ParseContext parseContext) throws IOException {
        ShapeStroke<PointF, PointF> stroke = null;
        ShapeFill shapeFill = null;
        ShapeTransform shapeTransform = null;
        String name = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    stroke = ShapeCodec.parseStroke(reader, parseContext);
                    break;
                case 2:
                    shapeFill = LayerCodec.parseFill(reader, parseContext);
                    break;
                case 3:
                    shapeTransform = LayerCodec.parseTransform(reader, parseContext);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new ShapeContent(name, stroke, shapeFill, shapeTransform, hidden);
    }
}
