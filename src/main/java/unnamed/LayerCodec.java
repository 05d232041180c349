package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class LayerCodec {
    private LayerCodec() {
    }

    public static ShapeFill parseFill(JsonReader reader, ParseContext parseContext) throws IOException {
        float[] v = ShapeCodec.parseValue(reader);
        return new ShapeFill(new PointF(v[0], v[1]));
    }

    public static ShapeTransform parseTransform(JsonReader reader, ParseContext parseContext) throws IOException {
        return new ShapeTransform(ShapeCodec.parseValue(reader)[0]);
    }
}
