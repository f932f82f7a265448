// Stand-in for the AppLovin SDK, not served: only the init listener type the app's merged
// dispatcher names.
package com.applovin.sdk;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(Object configuration);
    }
}
