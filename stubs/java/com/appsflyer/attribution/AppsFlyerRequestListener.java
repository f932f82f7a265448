// Stand-in for the AppsFlyer SDK (not on Maven Central): outcome of AppsFlyerLib.start.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String message);
}
