// Stand-in for an internal of the AppsFlyer SDK (not served): an app-open attribution result.
package com.appsflyer.internal;

public class AFi1lSDK {
}
