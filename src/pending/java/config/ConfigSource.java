/*
 * Contract for a config source whose state is polled through boolean and count getters. A nested
 * listener receives start, stop, completion, progress, error, visibility and state-change
 * callbacks, and each callback passes the source that raised it.
 */
package config;

public interface ConfigSource {

  interface ConfigListener {

    void onStart(ConfigSource source);

    void onStop(ConfigSource source);

    void onComplete(ConfigSource source);

    void onUpdate(ConfigSource source, int type);

    void onClickThrough(ConfigSource source, int index, int total);

    void onError(ConfigSource source, int type, int action, int result);

    void onEngageTime(ConfigSource source, long millis);

    void onProgress(ConfigSource source, long current, long total);

    void onBind(ConfigSource source, com.bykv.vk.openvk.IlO.IlO.IlO.EO.b_2 type);

    void onLoad(ConfigSource source, boolean done);

    void onVisible(ConfigSource source);

    void onStateChanged(ConfigSource source, int state);

    void onHide(ConfigSource source);

  }

  boolean isBlocked();

  int getCount();

  boolean isEnabled();

  boolean isStarted();

  boolean isVisible();

  boolean isLoaded();

  int getState();

  boolean isDone();
}
