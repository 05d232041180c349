package unnamed;

public class ShapeTransform {
    public final float value;

    public ShapeTransform(float value) {
        this.value = value;
    }
}
