package unnamed;

import android.graphics.PointF;

public class ShapeFill {
    public final PointF value;

    public ShapeFill(PointF value) {
        this.value = value;
    }
}
