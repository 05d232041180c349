package unnamed;

/**
 * Adds nothing; installed through setAdListener or setDefaultAdListener.
 */
public interface AdListener extends AdEventListener {
}
