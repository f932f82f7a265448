package ads.mediation;

import com.mitavio.sdk.api.toponCustom.ToponNotify;

/**
 * Tells the TopOn custom adapter waiting on a placement that its bid is ready, at the highest
 * price the placement has filled.
 */
public final class AdLoader {
    private AdLoader() {
    }

    public static void notifyReady(AdFactoryBase owner) {
        ToponNotify notify = owner.toponNotify;
        if (notify != null) {
            notify.onC2SSuccess(owner.maxPrice);
        }
    }
}
