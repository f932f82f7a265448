// Stand-in for an internal of the AppsFlyer SDK (not served): one of its log sinks.
package com.appsflyer.internal;

public class AFg1cSDK {
}
