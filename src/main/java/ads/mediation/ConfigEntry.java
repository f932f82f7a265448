package ads.mediation;

import org.jetbrains.annotations.NotNull;

/**
 * One ad network as the mediation knows it (config.AdConfigs holds one per network id): it starts
 * the network's SDK once, remembers whether that worked, and fills the network's bid
 * notification strings (see BiddingPayloadBuilder).
 */
public abstract class ConfigEntry implements BiddingPayloadBuilder {
    /** False turns the network off: the ad cache then skips its ads. */
    public volatile boolean enabled = true;
    public volatile boolean initialized;
    public volatile boolean initializing;
    /** The message of the last failed start, "" when there was none. */
    public volatile String initMessage = "";

    /** Starts the network's SDK; the result comes back through callback.owner.onInitResult. */
    public abstract void init(@NotNull InitCallbackAdapter callback);

    /** Starts the SDK unless it is started or starting. */
    public final void start() {
        synchronized (this) {
            if (initialized || initializing) {
                return;
            }
            initializing = true;
        }
        init(new InitCallbackAdapter(this));
    }

    public void onInitResult(boolean success, String message) {
        initializing = false;
        initialized = success;
        initMessage = message == null ? "" : message;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
