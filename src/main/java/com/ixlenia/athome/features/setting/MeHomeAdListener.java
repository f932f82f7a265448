/*
 * Ad callback tied to a MeHomeFragment. When the ad closes, it destroys the fragment's current
 * secondary banner loader; errors and shown events do nothing.
 */
package com.ixlenia.athome.features.setting;

import com.ixlenia.athome.myads.event.AdLifecycleCallback;

import ads.mediation.SecondaryBannerLoader;

public final class MeHomeAdListener implements AdLifecycleCallback {
    public final MeHomeFragment field;

    public MeHomeAdListener(MeHomeFragment meHomeFragment) {
        this.field = meHomeFragment;
    }

    @Override
    public void onAdClosed() {
        SecondaryBannerLoader bannerLoader = field.getNativeAd();
        // The fragment may have no loader at that moment, so a null loader is skipped.
        if (bannerLoader != null) {
            bannerLoader.destroy();
        }
    }

    @Override
    public void onAdError() {}

    @Override
    public void onAdShown() {}
}
