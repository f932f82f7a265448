package ads.mediation;

import com.mitavio.sdk.api.toponCustom.ToponNotify;

import org.jetbrains.annotations.NotNull;

import D4.AdRequestCallback;

/**
 * Contract for one loadable ad instance: load, state queries, enable flag, release and notify
 * hookup.
 */
public interface AdInstance {
    void load(boolean data, AdRequestCallback cb);

    boolean isAvailable();

    boolean isReady();

    boolean isLoading();

    void release();

    void setEnabled(boolean enabled);

    void setNotify(@NotNull ToponNotify notify);

    // Pause and resume with the app (butt.AdLifecycleCallbacks): only active instances are told.
    boolean isActive();

    void pause();

    void resume(boolean reload);
}
