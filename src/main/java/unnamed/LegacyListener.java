/*
 * Marks an AdEventListener that can be registered with LegacyRegistry, through which it receives
 * dispatched ad events.
 */
package unnamed;

public interface LegacyListener extends AdEventListener {
}
