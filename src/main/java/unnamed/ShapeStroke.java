package unnamed;

public class ShapeStroke<K, A> {
    public final K value;

    public ShapeStroke(K value) {
        this.value = value;
    }
}
