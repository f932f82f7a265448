/*
 * Callback pair with no-op defaults, so implementers override only what they need.
 */
package analytics.tracking;

public interface Listener {
  default void onResult(boolean ok) {}

  default void onReady() {}
}
