package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.RectangleShape;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeParser {
    private ShapeParser() {
    }

    private static JsonReader.Options OPTIONS = JsonReader.Options.of("nm", "p", "s", "r", "hd");

    public static RectangleShape parse(JsonReader reader, LottieComposition composition) throws IOException {
        AnimatableValue<PointF, PointF> position = null;
        AnimatableValue<PointF, PointF> size = null;
        AnimatableFloatValue roundness = null;
        String name = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = ShapeCodec.parsePoint(reader, composition);
                    break;
                case 2:
                    size = ShapeCodec.parsePoint(reader, composition);
                    break;
                case 3:
                    roundness = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new RectangleShape(name, position, size, roundness, hidden);
    }
}
