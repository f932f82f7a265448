package analytics.tracking;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import identifier.IdentifierProvider;

/**
 * Hands the user id to AppsFlyer once the identifier provider has one: AppsFlyer waits for it
 * before it logs the session.
 */
public final class UserIdCallback implements IdentifierProvider.IdentifierCallback {
    public final Context context;

    public UserIdCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onIdAvailable(String id) {
        AppsFlyerLib.getInstance().setCustomerIdAndLogSession(id, context);
    }
}
