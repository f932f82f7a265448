package ads.mediation;

/**
 * Start-up settings of the AnyThink (TopOn) network, handed in by the app: its app id and key, and
 * the asset path of its local strategy file ("" for none).
 */
public final class SessionTimerProvider {
    public String appId;
    public String appKey;
    public String assetPath = "";

    public SessionTimerProvider(String appId, String appKey, String assetPath) {
        this.appId = appId;
        this.appKey = appKey;
        this.assetPath = assetPath == null ? "" : assetPath;
    }
}
