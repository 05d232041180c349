package unnamed;

import android.graphics.PointF;

public class ShapeContent {
    public final String name;
    public final ShapeStroke<PointF, PointF> position;
    public final ShapeFill size;
    public final ShapeTransform roundness;
    public final boolean hidden;

    public ShapeContent(String name, ShapeStroke<PointF, PointF> position, ShapeFill size, ShapeTransform roundness, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.roundness = roundness;
        this.hidden = hidden;
    }
}
