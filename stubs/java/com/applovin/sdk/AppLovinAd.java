// Stand-in for the AppLovin SDK, not served: one loaded ad (the stand-in never loads one).
package com.applovin.sdk;

public interface AppLovinAd {
}
