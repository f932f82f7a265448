package holder;

/**
 * Ties an ad controller to the screen element that shows its ad (for the native ad dialog, the
 * AdDialog whose presenter is told about each request).
 */
public final class AdHolder {
    public final Object content;

    public AdHolder(Object content) {
        this.content = content;
    }
}
