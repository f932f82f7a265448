// Stand-in for Google Mobile Ads (play-services-ads), not served by any registry: an ad earned
// money.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
