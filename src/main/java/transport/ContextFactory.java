/*
 * Hands out fresh TransportContext builders through a static call; it has no instances.
 */
package transport;

/** Creates TransportContext builders. */
public final class ContextFactory {
    private ContextFactory() {
    }

    public static TransportContext.Builder builder() {
        return new TransportContext.Builder();
    }
}
