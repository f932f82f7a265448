// Stand-in for the AppLovin SDK, not served: its banner view (the stand-in never makes one).
package com.applovin.adview;

public class AppLovinAdView {
}
