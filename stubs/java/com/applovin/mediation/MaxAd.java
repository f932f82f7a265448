// Stand-in for the AppLovin MAX SDK, not served: one loaded MAX ad. The stand-in never loads one.
package com.applovin.mediation;

public interface MaxAd {
}
