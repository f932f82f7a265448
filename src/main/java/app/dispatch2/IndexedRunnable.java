package app.dispatch2;

import identifier.IdentifierProvider;

/**
 * Hands a freshly made device id to the identifier provider: it is cached and every waiting
 * callback gets it (kind 4, posted to the main thread by SwitchRunnable).
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final IdentifierProvider provider;
    public final String id;

    public IndexedRunnable(int kind, IdentifierProvider provider, String id) {
        this.kind = kind;
        this.provider = provider;
        this.id = id;
    }

    @Override
    public void run() {
        provider.cachedId = id;
        provider.notifyCallbacks(id);
    }
}
