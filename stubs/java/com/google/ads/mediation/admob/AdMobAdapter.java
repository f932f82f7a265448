// Stand-in for Google Mobile Ads (not served): the AdMob adapter class, used only as the key of a
// request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
