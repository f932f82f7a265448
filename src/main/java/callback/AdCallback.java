package callback;

import model.AdInfo;

/**
 * What an ad slot tells the app's ad controller (app.ads.ui.BaseAdController and its kinds): a
 * request, the show, clicks, close and the paid revenue.
 */
public interface AdCallback {
    void requestAd();

    void showAd();

    void onAdShown();

    void onAdClicked();

    void onAdClose();

    void onPaidEvent(double revenue, AdInfo adInfo);
}
