/*
 * When the identifier arrives, this callback sets it as the AppsFlyer customer id, logs a session,
 * marks the conversion as received, and then asks AfTracker to send its pending events.
 */
package analytics.tracking;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import identifier.IdentifierProvider;

public final class AppsFlyerCallback implements IdentifierProvider.IdentifierCallback {

    public final Context context;

    public AppsFlyerCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onIdAvailable(String id) {
        AppsFlyerLib.getInstance().setCustomerIdAndLogSession(id, context);
        if (!AfTracker.conversionReceived) {
            AfTracker.conversionReceived = true;
        }
        AfTracker.sendEvents(this.context);
    }
}
