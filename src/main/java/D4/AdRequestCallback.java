package D4;

/**
 * Handed along with a placement's ad request to the ad instance that serves it.
 */
public interface AdRequestCallback {
}
