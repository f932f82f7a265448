/*
 * Provides a device identifier through one shared instance, reading it from a preference entry and
 * caching it in cachedId. A caller either gets an id at once or has its callback queued in
 * pending. fetchId starts at most one lookup at a time, guarded by the fetching flag, and
 * notifyCallbacks drains the queue with the result and then clears the flag.
 */
package identifier;

import app.dispatch.SwitchRunnable;

import common.ContextResolver;
import support.PreferenceStore;
import support.TaskRunner;

import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class IdentifierProvider {
    public static final IdentifierProvider INSTANCE = new IdentifierProvider();
    public final AtomicBoolean fetching = new AtomicBoolean(false);
    public final LinkedList pending = new LinkedList();
    public volatile String cachedId = null;

    // An id made only of '-', '0' and '1' characters counts as unset.
    public static boolean isValidId(String id) {
        // For example "00-11" counts as unset and "0a1" as set; null or empty is unset.
        if (!TextUtils.isEmpty(id)) {
            int i = id.length();

            for(int j = 0; j < i; ++j) {
                char ch = id.charAt(j);
                if (ch != '-' && ch != '0' && ch != '1') {
                    return true;
                }
            }
        }

        return false;
    }

    public final void addCallback(IdentifierProvider.IdentifierCallback callback) {
        if (callback != null) {
            synchronized(this.pending) {
                // contains compares with equals, so a callback registered twice is still called
                // only once.
                if (!this.pending.contains(callback)) {
                    this.pending.add(callback);
                }

            }
        }
    }

    public final void notifyCallbacks(String id) {
        synchronized(this.pending) {
            while(true) {
                if (this.pending.size() <= 0) {
                    break;
                }

                try {
                    // Each callback is removed before it runs, and an exception from one is
                    // swallowed so the remaining callbacks are still called.
                    IdentifierProvider.IdentifierCallback callback = (IdentifierProvider.IdentifierCallback)this.pending.poll();
                    if (callback != null) {
                        callback.onIdAvailable(id);
                    }
                } catch (Exception exception) {
                }
            }

            // Cleared only after the queue is empty and while its lock is still held, so the next
            // fetchId can start a new lookup.
            this.fetching.set(false);
        }
    }

    public final String getId() {
        String id = this.cachedId;
        if (TextUtils.isEmpty(id)) {
            // Only a valid stored id is cached; otherwise null is returned and the next call reads
            // the preference again.
            id = PreferenceStore.getString("hLwDNpJK", "");
            boolean valid = isValidId(id);
            if (valid) {
                this.cachedId = id;
            } else {
                id = null;
            }
        }
        return id;
    }

    public final void requestId(IdentifierProvider.IdentifierCallback callback) {
        // With no cached id and no lookup running, a stored id is passed to the callback;
        // otherwise the callback is queued for the next lookup.
        if (!TextUtils.isEmpty(this.cachedId)) {
            String id = this.getId();
            callback.onIdAvailable(id);
        } else if (this.fetching.get()) {
            this.addCallback(callback);
        } else {
            String id = this.getId();
            if (id != null) {
                callback.onIdAvailable(id);
            } else {
                this.addCallback(callback);
            }
        }
    }

    public interface IdentifierCallback {
        void onIdAvailable(String id);
    }

    public final void fetchId(Context context, IdentifierProvider.IdentifierCallback callback) {
        this.addCallback(callback);
        Context appContext = ContextResolver.resolve(context);
        PreferenceStore.init(appContext);
        AtomicBoolean fetchingFlag = this.fetching;

        // compareAndSet lets only one caller start a lookup, while the others just leave their
        // callback queued. A valid stored id is delivered straight to the queue without being put
        // into cachedId.
        if (fetchingFlag.compareAndSet(false, true)) {
            // Retrieve the cached identifier from PreferenceStore
            String identifier = PreferenceStore.getString("hLwDNpJK", "");
            boolean isValid = isValidId(identifier);
            if (isValid) {
                notifyCallbacks(identifier);
            } else {
                // Hand the lookup to the task runner
                TaskRunner.execute(new SwitchRunnable(3, this, appContext));
            }
        }
    }

}
