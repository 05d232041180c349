package unnamed;

/**
 * Adds nothing to AdEventListener; a separate type for per-load callbacks.
 */
public interface AdCallback extends AdEventListener {
}
