/*
 * Turns the SDK init callback into owner.onInitResult: true with "" on success, false with the
 * error text on failure.
 */
package ads.mediation;

public final class InitCallbackAdapter implements InitCallback {
    @Override
    public final void onError(String str) {
        this.owner.onInitResult(false, str);
    }

    @Override
    public final void onInitSuccess() {
        this.owner.onInitResult(true, "");
    }

    public InitCallbackAdapter(ConfigEntry info) {
        this.owner = info;
    }

    public final ConfigEntry owner;
}
