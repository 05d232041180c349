/*
 * Wraps a scene name as an ad position id; AdManager builds one for each load.
 */
package unnamed;

/**
 * 广告位（场景）
 */
public class AdPosition {
    private final String id;

    public AdPosition(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
