/*
 * Reads a Lottie point property from JSON and wraps it as an AnimatablePointValue with a single
 * keyframe. parsePoint passes the reader to parseValue, which opens the object and scans it for
 * the "k" entry. numbers then turns that entry into two floats. The entry can be a bare number, an
 * array of numbers, or a keyframe array, in which case the first object's "s" value is read
 * recursively. Only the first keyframe's start value is kept, so an animated point comes back as a
 * static one. The reader must be positioned just before the object's opening brace, because
 * parseValue calls beginObject itself.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.Collections;

public class ShapeCodec {
    /**
     * These are name tables for selectName, which returns index 0 when the current key is the one
     * listed.
     */
    private static final JsonReader.Options K = JsonReader.Options.of("k");
    private static final JsonReader.Options S = JsonReader.Options.of("s");

    private ShapeCodec() {
    }

    /** A point value; its first keyframe when animated. */
    public static AnimatablePointValue parsePoint(JsonReader reader, LottieComposition composition) throws IOException {
        // If the object has no "k" key, v is null and indexing it throws NullPointerException.
        float[] v = parseValue(reader);
        return new AnimatablePointValue(Collections.singletonList(new Keyframe<>(new PointF(v[0], v[1]))));
    }

    /** {"a":0,"k":value} or {"a":1,"k":[{"s":value},...]}: the value, or the first keyframe's. */
    private static float[] parseValue(JsonReader reader) throws IOException {
        float[] value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(K) == 0) {
                value = numbers(reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return value;
    }

    /** A number, [x, y, ...] or keyframes; the first two numbers. */
    private static float[] numbers(JsonReader reader) throws IOException {
        // Slots that are never filled stay 0, so a bare number 5 yields [5, 0].
        float[] value = new float[2];
        if (reader.peek() == JsonReader.Token.NUMBER) {
            value[0] = (float) reader.nextDouble();
            return value;
        }
        reader.beginArray();
        // For a keyframe array, only the first element is opened here, and its "s" value replaces
        // the whole result. For example, [{"s":[3,4]},{"s":[0,0]}] gives [3,4].
        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            reader.beginObject();
            while (reader.hasNext()) {
                if (reader.selectName(S) == 0) {
                    value = numbers(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        // This consumes whatever is left in the array. For a plain array, the first two numbers
        // fill the slots, so [1,2,0] gives [1,2]. Extra entries and later keyframe objects are
        // skipped so that endArray finds the closing bracket.
        for (int i = 0; reader.hasNext(); i++) {
            if (i < 2 && reader.peek() == JsonReader.Token.NUMBER) {
                value[i] = (float) reader.nextDouble();
            } else {
                reader.skipValue();
            }
        }
        reader.endArray();
        return value;
    }
}
